/*
 * Both static loaders have empty bodies, so calling either one loads nothing.
 */
package com.ralbetec.babybus.dailycommodities;

public class Sounds {

	public static void loadWelcomeSounds() {
	}

	public static void loadFishingSounds() {
	}
}
