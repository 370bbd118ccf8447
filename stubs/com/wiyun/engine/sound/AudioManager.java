// Stand-in for the engine's AudioManager (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.sound;

import android.content.Context;
import android.util.Log;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

/** Plays nothing: checks that each raw resource exists, keeps the music state and logs every call. */
public class AudioManager {
	private static final String TAG = "AudioManager";
	private static volatile String backgroundMusic;
	private static volatile float backgroundVolume = 1f;

	private AudioManager() {
	}

	/** Opens and closes the raw resource (a missing one fails) and returns its entry name. */
	private static String open(int resId) {
		Context context = Director.getInstance().getContext();
		if (context == null) {
			throw new IllegalStateException("no context for raw resource " + resId);
		}
		try {
			InputStream in = context.getResources().openRawResource(resId);
			in.close();
			return context.getResources().getResourceEntryName(resId);
		} catch (IOException e) {
			throw new RuntimeException("cannot read raw resource " + resId, e);
		}
	}

	public static void playEffect(int resId) {
		Log.i(TAG, "playEffect " + open(resId));
	}

	public static void preloadEffect(int resId) {
		Log.i(TAG, "preloadEffect " + open(resId));
	}

	public static void playBackgroundMusic(int resId) {
		backgroundMusic = open(resId);
		Log.i(TAG, "playBackgroundMusic " + backgroundMusic);
	}

	public static void stopBackgroundMusic() {
		backgroundMusic = null;
		Log.i(TAG, "stopBackgroundMusic");
	}

	public static String getBackgroundMusic() {
		return backgroundMusic;
	}

	public static void setBackgroundVolume(float volume) {
		backgroundVolume = volume;
		Log.i(TAG, "setBackgroundVolume " + volume);
	}

	public static float getBackgroundVolume() {
		return backgroundVolume;
	}
}
