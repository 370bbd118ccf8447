/*
 * When the action this callback is attached to stops, plays the tapped item's sound, preloads the
 * sounds of its group, swaps to that group's detail textures and fades to a new DetailLayer over 2
 * seconds. name and the group index are fixed at construction. playEffectByName maps the 56 item
 * names to sound resources. preloadAllEffects splits the same 56 sounds into groups 0 to 6 of
 * eight each, and always adds the click sound.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.DetailLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;

public class Go2DetailLayerCallBack implements Action.Callback,Const {

	/**
	 * Must exactly match one of the strings in playEffectByName, case included, or no sound plays.
	 */
	String name;
	/**
	 * Group number used for preloading sounds, loading textures and building DetailLayer. Groups 0
	 * to 6 have sounds.
	 */
	int index;
	
	public Go2DetailLayerCallBack(String name,int index) {
		this.name = name;
		this.index = index;
	}
	
	@Override
	public void onStart(int index) {
	}
	@Override
	public void onStop(int index) {
		// The item's sound plays first. Then the group's sounds are preloaded and the textures
		// swapped before DetailLayer is constructed, so the new layer starts with its textures in
		// place.
		playEffectByName(name);
		// this.index is the group. The onStop parameter of the same name comes from the engine and
		// is not used here.
		preloadAllEffects(this.index);
		Textures.unloadAllTexs();
		Textures.loadDetail(this.index);
		Scene scene = Scene.make();
		scene.addChild(new DetailLayer(this.index));
		// Uses the fade without a color argument, unlike the yellow fades used elsewhere.
		Director.getInstance().replaceScene(ColorFadeTransition.make(2.0f, scene));
	}
	@Override
	public void onUpdate(int index, float elapsed) {
	}

	
	/**
	 * Checks the name against each string in turn and plays the first match. An unknown name plays
	 * nothing. The order follows the groups in preloadAllEffects, so the sound played here is
	 * among those just preloaded for the matching group.
	 */
	public void playEffectByName(String name){
		if(name.equals("apron")){
			AudioManager.playEffect(R.raw.apron);
		}else if (name.equals("basket")){
			AudioManager.playEffect(R.raw.basket);
		}else if (name.equals("bathhat")){
			AudioManager.playEffect(R.raw.bathhat);
		}else if (name.equals("bathtub")){
			AudioManager.playEffect(R.raw.bathtub);
		}else if (name.equals("battery")){
			AudioManager.playEffect(R.raw.battery);
		}else if (name.equals("besom")){
			AudioManager.playEffect(R.raw.besom);
		}else if (name.equals("blanket")){
			AudioManager.playEffect(R.raw.blanket);
		}else if (name.equals("bottle")){
			AudioManager.playEffect(R.raw.bottle);
		}else if (name.equals("bowl")){
			AudioManager.playEffect(R.raw.bowl);
		}else if (name.equals("brush")){
			AudioManager.playEffect(R.raw.brush);
		}else if (name.equals("bucket")){
			AudioManager.playEffect(R.raw.bucket);
		}else if (name.equals("candle")){
			AudioManager.playEffect(R.raw.candle);
		}else if (name.equals("chopstick")){
			AudioManager.playEffect(R.raw.chopstick);
		}else if (name.equals("clamp")){
			AudioManager.playEffect(R.raw.clamp);
		}else if (name.equals("clock")){
			AudioManager.playEffect(R.raw.clock);
		}else if (name.equals("comb")){
			AudioManager.playEffect(R.raw.comb);
		}else if (name.equals("cup")){
			AudioManager.playEffect(R.raw.cup);
		}else if (name.equals("dish")){
			AudioManager.playEffect(R.raw.dish);
		}else if (name.equals("flashlight")){
			AudioManager.playEffect(R.raw.flashlight);
		}else if (name.equals("fork")){
			AudioManager.playEffect(R.raw.fork);
		}else if (name.equals("gabagecan")){
			AudioManager.playEffect(R.raw.gabagecan);
		}else if (name.equals("glasscup")){
			AudioManager.playEffect(R.raw.glasscup);
		}else if (name.equals("hanger")){
			AudioManager.playEffect(R.raw.hanger);
		}else if (name.equals("hooker")){
			AudioManager.playEffect(R.raw.hooker);
		}else if (name.equals("kitchenknife")){
			AudioManager.playEffect(R.raw.kitchenknife);
		}else if (name.equals("knife")){
			AudioManager.playEffect(R.raw.knife);
		}else if (name.equals("knittingwool")){
			AudioManager.playEffect(R.raw.knittingwool);
		}else if (name.equals("ladle")){
			AudioManager.playEffect(R.raw.ladle);
		}else if (name.equals("luggage")){
			AudioManager.playEffect(R.raw.luggage);
		}else if (name.equals("lunchbox")){
			AudioManager.playEffect(R.raw.lunchbox);
		}else if (name.equals("magnifier")){
			AudioManager.playEffect(R.raw.magnifier);
		}else if (name.equals("match")){
			AudioManager.playEffect(R.raw.match);
		}else if (name.equals("mirror")){
			AudioManager.playEffect(R.raw.mirror);
		}else if (name.equals("mop")){
			AudioManager.playEffect(R.raw.mop);
		}else if (name.equals("nailclipper")){
			AudioManager.playEffect(R.raw.nailclippers);
		}else if (name.equals("pan")){
			AudioManager.playEffect(R.raw.pan);
		}else if (name.equals("plusbase")){
			AudioManager.playEffect(R.raw.plusbase);
		}else if (name.equals("rag")){
			AudioManager.playEffect(R.raw.rag);
		}else if (name.equals("raincoat")){
			AudioManager.playEffect(R.raw.raincoat);
		}else if (name.equals("razor")){
			AudioManager.playEffect(R.raw.razor);
		}else if (name.equals("remotecontrol")){
			AudioManager.playEffect(R.raw.remotecontrol);
		}else if (name.equals("rope")){
			AudioManager.playEffect(R.raw.rope);
		}else if (name.equals("slippers")){
			AudioManager.playEffect(R.raw.slipper);
		}else if (name.equals("soap")){
			AudioManager.playEffect(R.raw.soap);
		}else if (name.equals("soapbox")){
			AudioManager.playEffect(R.raw.soapbox);
		}else if (name.equals("telescope")){
			AudioManager.playEffect(R.raw.telescope);
		}else if (name.equals("tissue")){
			AudioManager.playEffect(R.raw.tissue);
		}else if (name.equals("toothbrush")){
			AudioManager.playEffect(R.raw.toothbrush);
		}else if (name.equals("toothpaste")){
			AudioManager.playEffect(R.raw.toothpaste);
		}else if (name.equals("toothpick")){
			AudioManager.playEffect(R.raw.toothpick);
		}else if (name.equals("towel")){
			AudioManager.playEffect(R.raw.towel);
		}else if (name.equals("umbralla")){
			AudioManager.playEffect(R.raw.umbralla);
		}else if (name.equals("washbasin")){
			AudioManager.playEffect(R.raw.washbasin);
		}else if (name.equals("watch")){
			AudioManager.playEffect(R.raw.watch);
		}else if (name.equals("key")){
			AudioManager.playEffect(R.raw.key);
		}else if (name.equals("firelighter")){
			AudioManager.playEffect(R.raw.firelighter);
		}
	}	
	/**
	 * 预加载不同组的音效的方法
	 * @param index
	 */
	public void preloadAllEffects(int index){
		// Each case preloads its group's eight sounds. An index outside 0 to 6 preloads none of
		// them. For example, index 3 preloads kitchenknife through match.
		switch (index){
		case 0:
			AudioManager.preloadEffect(R.raw.apron);
			AudioManager.preloadEffect(R.raw.basket);
			AudioManager.preloadEffect(R.raw.bathhat);
			AudioManager.preloadEffect(R.raw.bathtub);
			AudioManager.preloadEffect(R.raw.battery);
			AudioManager.preloadEffect(R.raw.besom);
			AudioManager.preloadEffect(R.raw.blanket);
			AudioManager.preloadEffect(R.raw.bottle);
			break;
		case 1:
			AudioManager.preloadEffect(R.raw.bowl);
			AudioManager.preloadEffect(R.raw.brush);
			AudioManager.preloadEffect(R.raw.bucket);
			AudioManager.preloadEffect(R.raw.candle);
			AudioManager.preloadEffect(R.raw.chopstick);
			AudioManager.preloadEffect(R.raw.clamp);
			AudioManager.preloadEffect(R.raw.clock);
			AudioManager.preloadEffect(R.raw.comb);
			break;
		case 2:
			AudioManager.preloadEffect(R.raw.cup);
			AudioManager.preloadEffect(R.raw.dish);
			AudioManager.preloadEffect(R.raw.flashlight);
			AudioManager.preloadEffect(R.raw.fork);
			AudioManager.preloadEffect(R.raw.gabagecan);
			AudioManager.preloadEffect(R.raw.glasscup);
			AudioManager.preloadEffect(R.raw.hanger);
			AudioManager.preloadEffect(R.raw.hooker);
			break;
		case 3:
			AudioManager.preloadEffect(R.raw.kitchenknife);
			AudioManager.preloadEffect(R.raw.knife);
			AudioManager.preloadEffect(R.raw.knittingwool);
			AudioManager.preloadEffect(R.raw.ladle);
			AudioManager.preloadEffect(R.raw.luggage);
			AudioManager.preloadEffect(R.raw.lunchbox);
			AudioManager.preloadEffect(R.raw.magnifier);
			AudioManager.preloadEffect(R.raw.match);
			break;
		case 4:
			AudioManager.preloadEffect(R.raw.mirror);
			AudioManager.preloadEffect(R.raw.mop);
			AudioManager.preloadEffect(R.raw.nailclippers);
			AudioManager.preloadEffect(R.raw.pan);
			AudioManager.preloadEffect(R.raw.plusbase);
			AudioManager.preloadEffect(R.raw.rag);
			AudioManager.preloadEffect(R.raw.raincoat);
			AudioManager.preloadEffect(R.raw.razor);
			break;
		case 5:
			AudioManager.preloadEffect(R.raw.remotecontrol);
			AudioManager.preloadEffect(R.raw.rope);
			AudioManager.preloadEffect(R.raw.slipper);
			AudioManager.preloadEffect(R.raw.soap);
			AudioManager.preloadEffect(R.raw.soapbox);
			AudioManager.preloadEffect(R.raw.telescope);
			AudioManager.preloadEffect(R.raw.tissue);
			AudioManager.preloadEffect(R.raw.toothbrush);
			break;
		// Group 6 ends with key and firelighter, the same two that close the name chain above.
		case 6:
			AudioManager.preloadEffect(R.raw.toothpaste);
			AudioManager.preloadEffect(R.raw.toothpick);
			AudioManager.preloadEffect(R.raw.towel);
			AudioManager.preloadEffect(R.raw.umbralla);
			AudioManager.preloadEffect(R.raw.washbasin);
			AudioManager.preloadEffect(R.raw.watch);
			AudioManager.preloadEffect(R.raw.key);
			AudioManager.preloadEffect(R.raw.firelighter);
			break;
		}
		// Runs after the switch for any index, so the click sound is always ready on the detail
		// screen.
		AudioManager.preloadEffect(R.raw.click);
	}
}
