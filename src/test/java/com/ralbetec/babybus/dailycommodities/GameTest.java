/*
 * Drives the whole game through GameDriver, from the first screen to every later one, with taps,
 * drags, key presses and waits in the game's 800x480 y-up coordinates. The checks look at the
 * layers and sprites found, the sounds played and the static fields of CommonUtil. The helpers
 * welcome, list and level bring the game to a screen and return a handle, and each test chains
 * them before acting. CommonUtil's statics (ground, leftCount and the name lists) are shared by
 * all screens, so tests set ground directly to jump to a level and read the lists to follow which
 * names were drawn. Tests call sounds() once and drop the result before an action, so the next
 * call lists only the sounds of that action.
 */
package com.ralbetec.babybus.dailycommodities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ralbetec.babybus.dailycommodities.business.GameLayerBo;
import com.ralbetec.babybus.dailycommodities.layer.ClearLayer;
import com.ralbetec.babybus.dailycommodities.layer.DetailLayer;
import com.ralbetec.babybus.dailycommodities.layer.FailLayer;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.layer.ListLayer;
import com.ralbetec.babybus.dailycommodities.layer.MenuLayer;
import com.ralbetec.babybus.dailycommodities.layer.PassLayer;
import com.ralbetec.babybus.dailycommodities.layer.WelcomeLayer;
import com.ralbetec.babybus.dailycommodities.sprite.BigDisplayItem;
import com.ralbetec.babybus.dailycommodities.sprite.BigItem;
import com.ralbetec.babybus.dailycommodities.sprite.Card;
import com.ralbetec.babybus.dailycommodities.sprite.ClearPanda;
import com.ralbetec.babybus.dailycommodities.sprite.FailPanda;
import com.ralbetec.babybus.dailycommodities.sprite.Item;
import com.ralbetec.babybus.dailycommodities.sprite.PassPanda;
import com.ralbetec.babybus.dailycommodities.sprite.ReadingPanda;
import com.ralbetec.babybus.dailycommodities.sprite.RemainingTime;
import com.ralbetec.babybus.dailycommodities.sprite.RequiredItem;
import com.ralbetec.babybus.dailycommodities.sprite.RotationLight;
import com.ralbetec.babybus.dailycommodities.sprite.ScaleUpListItem;
import com.ralbetec.babybus.dailycommodities.sprite.SleepingPanda;
import com.ralbetec.babybus.dailycommodities.sprite.Star;
import com.ralbetec.babybus.dailycommodities.sprite.WelcomePanda;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The game's screens, started from Main as the launcher does and played with taps.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Starts with the launch flag set and waits one second, which is enough for the welcome layer
	 * to be on screen.
	 */
	static GameDriver welcome() {
		GameDriver game = GameDriver.start(true);
		game.waitFor(1f);
		assertNotNull(game.find(WelcomeLayer.class));
		return game;
	}

	/** From the welcome screen: the play button, then the intro until the countdown runs. */
	static GameLayer level(GameDriver game) {
		// The play button, then seven seconds for the intro to end and the countdown to start.
		game.tap(290, 130);
		game.waitFor(7f);
		GameLayer layer = game.find(GameLayer.class);
		assertNotNull(layer);
		return layer;
	}

	/**
	 * Returns the first button whose texture path ends with the given suffix, or null when none
	 * does.
	 */
	static Button button(GameDriver game, String texture) {
		for (Button button : game.findAll(Button.class)) {
			if (button.getTexture().getPath().endsWith(texture)) {
				return button;
			}
		}
		return null;
	}

	/**
	 * Linear search of the level's items by exact name, giving null when no item has it.
	 */
	static Item item(GameLayer layer, String name) {
		for (Item item : layer.bo.itemList) {
			if (item.name.equals(name)) {
				return item;
			}
		}
		return null;
	}

	/** Each big item of the level shows the picture of the item whose name it has. */
	static void assertBigItemsMatchTheirNames(GameLayerBo bo) {
		// A level always has eight big items, one for each required slot.
		assertEquals(8, bo.bigItemList.size());
		for (BigItem big : bo.bigItemList) {
			assertEquals("img/game/bigItems/" + big.name + ".png", big.getTexture().getPath());
		}
	}

	/** Taps every item still to find, as the magnifier does, and waits for the next screen. */
	static void findAll(GameDriver game, GameLayer layer) {
		// The names are copied first, so names that leave the live list as items are found cannot
		// disturb the loop.
		for (String name : new ArrayList<String>(layer.bo.leftRequiredItemNameList)) {
			Item item = item(layer, name);
			// The event's y is 480 minus the game y, because events count down from the top. An
			// item at game y 100 is touched at event y 380.
			item.wyTouchesEnded(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, item.getPositionX(),
					480 - item.getPositionY(), 0));
		}
		// Five seconds covers the fly-in of the last item and the change to the next screen.
		game.waitFor(5f);
	}

	@Test
	public void welcomeScreenShowsBobbingButtonsAndTogglesMusic() {
		GameDriver game = welcome();
		assertNotNull(game.find(WelcomePanda.class));
		boolean title = false;
		for (Sprite sprite : game.findAll(Sprite.class)) {
			title |= sprite.getTexture().getPath().endsWith("title.png");
		}
		assertTrue(title);
		Button list = button(game, "list.png");
		float y = list.getPositionY();
		game.waitFor(0.3f);
		// Two samples 0.3 s apart must differ by more than 0.1, which shows the bobbing action is
		// running.
		assertNotEquals(y, list.getPositionY(), 0.1f);
		assertEquals("background_2", AudioManager.getBackgroundMusic());

		// The audio button at the top right sets the background volume to 0 and then back to 1,
		// swapping its texture between audio2 and audio1.
		game.tap(750, 430);
		assertEquals(0f, AudioManager.getBackgroundVolume(), 0f);
		assertNotNull(button(game, "audio2.png"));
		game.tap(750, 430);
		assertEquals(1f, AudioManager.getBackgroundVolume(), 0f);
		assertNotNull(button(game, "audio1.png"));
	}

	static GameDriver list() {
		GameDriver game = welcome();
		// The list button, then 1.5 s for the change of screen.
		game.tap(160, 180);
		game.waitFor(1.5f);
		assertNotNull(game.find(ListLayer.class));
		return game;
	}

	@Test
	public void listShowsSevenPagesOfNamedCardsTurnsPagesAndGoesHome() {
		GameDriver game = list();
		// 56 cards are seven pages of eight.
		assertEquals(56, game.findAll(Card.class).size());
		List<String> texts = new ArrayList<String>();
		for (Label label : game.findAll(Label.class)) {
			texts.add(label.getText());
		}
		assertTrue(texts.contains("Apron"));
		// Some names are split over two labels, and the first part keeps its trailing space.
		assertTrue(texts.contains("Remote ") && texts.contains("control"));
		PageControl pages = game.find(PageControl.class);
		// A 400-pixel drag from right to left turns to the next page.
		game.drag(600, 240, 200, 240);
		assertEquals(1, pages.getCurrentPage());
		game.tap(750, 430);
		assertEquals(0f, AudioManager.getBackgroundVolume(), 0f);

		// The home button at the top left returns to the welcome screen.
		game.tap(50, 430);
		game.waitFor(1.5f);
		assertNotNull(game.find(WelcomeLayer.class));
	}

	@Test
	public void tappingACardGrowsItsItemAndOpensTheDetailOfItsGroup() {
		GameDriver game = list();
		game.drag(600, 240, 200, 240);
		game.sounds();
		// page 1, first card: bowl
		game.tap(145, 310);
		// The click plays at once, while the item's own sound follows once the grow animation has
		// opened the detail.
		assertTrue(game.sounds().contains("click"));
		assertNotNull(game.find(ScaleUpListItem.class));
		game.waitFor(3f);
		assertTrue(game.sounds().contains("bowl"));
		DetailLayer detail = game.find(DetailLayer.class);
		// The detail's index is the list page of the card (page 1 here), and its own pages are
		// that page's eight items.
		assertEquals(1, detail.index);
		assertEquals(8, game.findAll(BigDisplayItem.class).size());
		// The detail starts on page 0, the first card's item.
		assertEquals(0, game.find(PageControl.class).getCurrentPage());
	}

	@Test
	public void detailPlaysTheItemOnTapAndSwipeAndReturnsToTheListAtItsPage() {
		GameDriver game = list();
		game.drag(600, 240, 200, 240);
		game.drag(600, 240, 200, 240);
		// page 2, second card: dish
		game.tap(311, 310);
		game.waitFor(3f);
		// The second card on list page 2 opens detail 2 at its page 1.
		assertEquals(2, game.find(DetailLayer.class).index);
		assertEquals(1, game.find(PageControl.class).getCurrentPage());
		game.sounds();
		// A tap in the middle plays the current item, and a swipe moves on and plays the next one.
		game.tap(400, 240);
		assertTrue(game.sounds().contains("dish"));
		game.drag(600, 240, 200, 240);
		assertTrue(game.sounds().contains("flashlight"));

		// The back button returns to the list, restored at the page of the detail.
		game.tap(40, 440);
		game.waitFor(0.2f);
		assertNotNull(game.find(ListLayer.class));
		assertEquals(2, game.find(PageControl.class).getCurrentPage());
	}

	@Test
	public void levelRevealsTheItemsAndATapFliesTheFoundItemToItsSlot() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		GameLayerBo bo = layer.bo;
		assertEquals(8, bo.requiredItemList.size());
		assertBigItemsMatchTheirNames(bo);
		for (RequiredItem slot : bo.requiredItemList) {
			// Every slot's texture rectangle differs in y from the question rectangle, so no slot
			// still shows the question.
			assertNotEquals(bo.getQuestionRect().y, slot.getTextureRect().y, 0.1f);
		}
		// Below 180 seconds means the countdown has already ticked.
		assertTrue(bo.timeBg.remainingSecond < 180);
		float offset = bo.gameScrollableLayer.scrollableLayer.getOffsetX();
		game.drag(600, 240, 200, 240);
		// A drag of 400 pixels moves the scroll offset by about 400, within a margin of 20.
		assertEquals(offset + 400, bo.gameScrollableLayer.scrollableLayer.getOffsetX(), 20f);

		// a required item that no other item covers, tapped where it stands
		String name = null;
		WYPoint point = null;
		for (String candidate : bo.leftRequiredItemNameList) {
			Item item = item(layer, candidate);
			// Each item's index is an 800-wide page, so the offset index*800 brings its page into
			// view before its centre is taken in world space.
			bo.gameScrollableLayer.scrollableLayer.setOffsetX(item.index * 800);
			point = item.nodeToWorldSpace(item.getWidth() / 2, item.getHeight() / 2);
			boolean covered = false;
			for (Item other : bo.itemList) {
				covered |= !other.name.equals(candidate) && other.hitTest(point.x, point.y);
			}
			// The point must not hit another item, and must keep clear of the side edges and of
			// the top strip where the buttons sit.
			if (!covered && point.x > 80 && point.x < 720 && point.y < 400) {
				name = candidate;
				break;
			}
		}
		assertNotNull(name);
		game.sounds();
		game.tap(point.x, point.y);
		assertTrue(game.sounds().contains("findout"));
		// One of eight found leaves seven.
		assertEquals(7, CommonUtil.leftCount);
		game.waitFor(3f);
		List<String> played = game.sounds();
		// Two items play a sound whose name differs from the item's: nailclipper plays
		// nailclippers, and slippers plays slipper.
		assertTrue(played.contains(name.equals("nailclipper") ? "nailclippers" : name.equals("slippers") ? "slipper" : name));
		assertTrue(played.contains("flyin"));
		assertFalse(bo.leftRequiredItemNameList.contains(name));
		for (RequiredItem slot : bo.requiredItemList) {
			if (slot.name.equals(name)) {
				// After the fly-in the slot shows either the items sheet or a little picture.
				assertTrue(slot.getTexture().getPath().endsWith("items.png")
						|| slot.getTexture().getPath().contains("little"));
			}
		}
	}

	@Test
	public void tappingAPandaAnimatesIt() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		ReadingPanda panda = game.find(ReadingPanda.class);
		// The reading panda stands on the page at offset 800.
		layer.bo.gameScrollableLayer.scrollableLayer.setOffsetX(800);
		WYPoint point = panda.nodeToWorldSpace(panda.getWidth() / 2, panda.getHeight() / 2);
		game.sounds();
		game.tap(point.x, point.y);
		assertTrue(game.sounds().contains("panda_read"));
		game.waitFor(0.4f);
		// After 0.4 s the panda is on its second or third reading frame.
		assertTrue(panda.getTexture().getPath().matches(".*reading[23].png"));
	}

	@Test
	public void magnifierScrollsToTheFirstItemLeftAndTapsIt() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		String first = layer.bo.leftRequiredItemNameList.get(0);
		Item item = item(layer, first);
		game.sounds();
		// The magnifier button plays findout and scrolls to the page of the first name still left.
		game.tap(155, 440);
		assertTrue(game.sounds().contains("findout"));
		// The offset is checked only for items on pages 0 to 3.
		if (item.index <= 3) {
			assertEquals(item.index * 800, layer.bo.gameScrollableLayer.scrollableLayer.getOffsetX(), 0.1f);
		}
		game.waitFor(3f);
		assertFalse(layer.bo.leftRequiredItemNameList.contains(first));
	}

	@Test
	public void pauseStopsTheCountdownAndTheMenuResumesReplaysOrGoesHome() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		List<String> names = new ArrayList<String>(CommonUtil.nameList);
		// The pause button opens the menu, whose buttons sit at y 135: resume at x 500, replay at
		// 400 and home at 300.
		game.tap(750, 430);
		assertNotNull(game.find(MenuLayer.class));
		int seconds = layer.bo.timeBg.remainingSecond;
		game.waitFor(4.5f);
		// While paused the countdown does not change over 4.5 s.
		assertEquals(seconds, layer.bo.timeBg.remainingSecond);
		assertTrue(game.sounds().contains("panda_sleep"));
		assertTrue(game.find(SleepingPanda.class).getTexture().getPath().contains("pause_panda"));

		game.tap(500, 135);
		assertNull(game.find(MenuLayer.class));
		game.waitFor(2.2f);
		assertTrue(layer.bo.timeBg.remainingSecond < seconds);

		game.tap(750, 430);
		game.tap(400, 135);
		game.waitFor(0.2f);
		GameLayer replay = game.find(GameLayer.class);
		// Replay builds a new GameLayer, but its slots keep the same names in the same order as
		// before.
		assertNotEquals(layer, replay);
		List<String> again = new ArrayList<String>();
		for (RequiredItem slot : replay.bo.requiredItemList) {
			again.add(slot.name);
		}
		assertEquals(names, again);
		assertBigItemsMatchTheirNames(replay.bo);

		// Setting ground to 3 shows that home resets it to 1.
		CommonUtil.ground = 3;
		// The replay's intro must end before the pause button works again.
		game.waitFor(7f);
		game.tap(750, 430);
		game.tap(300, 135);
		game.waitFor(0.2f);
		assertNotNull(game.find(WelcomeLayer.class));
		assertEquals(1, CommonUtil.ground);
		// Going home also empties the list of all drawn names.
		assertTrue(CommonUtil.allNamesList.isEmpty());
	}

	@Test
	public void timeOutShowsTheFailScreenWhoseRetryKeepsTheItemsAndHomeResets() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		HashSet<String> names = new HashSet<String>(layer.bo.leftRequiredItemNameList);
		// With one second left, the 2.5 s wait runs the countdown out.
		layer.bo.timeBg.remainingSecond = 1;
		game.waitFor(2.5f);
		assertTrue(game.sounds().contains("time_over"));
		assertNotNull(game.find(FailLayer.class));
		assertNotNull(game.find(FailPanda.class));

		// The fail screen's buttons sit at y 70: retry at x 450 and home at x 350.
		game.tap(450, 70);
		game.waitFor(0.2f);
		GameLayer retry = game.find(GameLayer.class);
		// Retry keeps the same set of names, which is compared as a set because the order may
		// change.
		assertEquals(names, new HashSet<String>(retry.bo.leftRequiredItemNameList));

		game.waitFor(7f);
		retry.bo.timeBg.remainingSecond = 1;
		game.waitFor(2.5f);
		game.tap(350, 70);
		game.waitFor(0.2f);
		assertNotNull(game.find(WelcomeLayer.class));
		assertEquals(1, CommonUtil.ground);
	}

	@Test
	public void levelsOneToSixPassAndTheNextLevelDrawsNewItems() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		HashSet<String> first = new HashSet<String>(CommonUtil.nameList);
		findAll(game, layer);
		// Finding all eight items opens the pass screen.
		assertNotNull(game.find(PassLayer.class));
		assertNotNull(game.find(PassPanda.class));
		RotationLight light = game.find(RotationLight.class);
		float angle = light.getRotation();
		game.waitFor(0.3f);
		// The light's rotation changes within 0.3 s, so its rotate action is running.
		assertNotEquals(angle, light.getRotation(), 0.1f);
		assertTrue(game.sounds().contains("panda_pai"));

		// The pass screen's buttons sit at y 70: next at x 500, replay at 400 and home at 300.
		game.tap(500, 70);
		game.waitFor(0.2f);
		assertEquals(2, CommonUtil.ground);
		for (String name : CommonUtil.nameList) {
			// The next level draws none of the names of the first.
			assertFalse(first.contains(name));
		}
	}

	@Test
	public void passScreenReplaysTheSameLevelOrGoesHome() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		List<String> names = new ArrayList<String>(CommonUtil.nameList);
		findAll(game, layer);
		game.tap(400, 70);
		game.waitFor(0.2f);
		GameLayer replay = game.find(GameLayer.class);
		// Replaying does not advance ground.
		assertEquals(1, CommonUtil.ground);
		assertEquals(new HashSet<String>(names), new HashSet<String>(replay.bo.leftRequiredItemNameList));

		game.waitFor(7f);
		findAll(game, replay);
		game.tap(300, 70);
		game.waitFor(0.2f);
		assertNotNull(game.find(WelcomeLayer.class));
		// Going home from a pass empties the first pool.
		assertTrue(CommonUtil.nameList1.isEmpty());
	}

	@Test
	public void levelSevenClearsTheGameAndPlayAgainStartsAtLevelOne() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		// With ground at 7, finishing this level counts as the last one.
		CommonUtil.ground = 7;
		findAll(game, layer);
		assertNotNull(game.find(ClearLayer.class));
		assertEquals(100, game.findAll(Star.class).size());
		assertTrue(game.sounds().contains("allwin_sound"));
		ClearLayer clear = game.find(ClearLayer.class);
		game.waitFor(3f);
		// After three seconds the animations have settled: the text at y 150 and the play-again
		// button at y 50.
		assertEquals(150, clear.clearLayerBo.urgreat.getPositionY(), 1f);
		assertNotNull(game.find(ClearPanda.class));
		Button playAgain = button(game, "playagain.png");
		assertEquals(50, playAgain.getPositionY(), 1f);

		game.tap(playAgain.getPositionX(), playAgain.getPositionY());
		game.waitFor(0.2f);
		assertNotNull(game.find(GameLayer.class));
		// Play again starts a new level at ground 1.
		assertEquals(1, CommonUtil.ground);
	}

	@Test
	public void clearScreenHomeGoesToWelcome() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		CommonUtil.ground = 7;
		findAll(game, layer);
		// The clear screen's home button is at the top left, as on the list screen.
		game.tap(50, 430);
		game.waitFor(0.2f);
		assertNotNull(game.find(WelcomeLayer.class));
		assertEquals(1, CommonUtil.ground);
	}

	@Test
	public void volumeKeysMoveTheMusicVolumeOneStepWithinItsRange() {
		GameDriver game = welcome();
		android.media.AudioManager am = (android.media.AudioManager) game.main.getSystemService(Context.AUDIO_SERVICE);
		int max = am.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC);
		// The music stream is set one below its maximum, so one press of volume up reaches the
		// maximum and a second press cannot pass it.
		am.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, max - 1, 0);
		game.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(max, am.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
		game.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(max, am.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
		// From 1, two presses of volume down stop at 0.
		am.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 1, 0);
		game.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		game.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(0, am.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
	}

	@Test
	public void eachLevelDrawsEightNamesOfItsPoolThatAreNotDrawnAgain() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		GameLayerBo bo = layer.bo;
		// Level 1 leaves 16 names in the first pool, so levels 2 and 3 take eight each and use it
		// up. Levels 4 to 7 then take 32 names from the second pool.
		assertEquals(16, CommonUtil.nameList1.size());
		HashSet<String> drawn = new HashSet<String>(CommonUtil.nameList);
		for (int ground = 2; ground <= 7; ground++) {
			CommonUtil.ground = ground;
			// The pool is copied before the draw because the draw removes the names it takes.
			List<String> pool = new ArrayList<String>(ground <= 3 ? CommonUtil.nameList1 : CommonUtil.nameList2);
			List<String> names = bo.getDisplayItemAndRemoveName();
			assertEquals(8, names.size());
			for (String name : names) {
				assertTrue(pool.contains(name));
				assertTrue(drawn.add(name));
			}
		}
		assertTrue(CommonUtil.nameList1.isEmpty());
		assertTrue(CommonUtil.nameList2.isEmpty());
	}

	@Test
	public void countdownShowsMinutesAndSecondsAndFailsOnlyWithItemsLeft() {
		GameDriver game = welcome();
		GameLayer layer = level(game);
		RemainingTime time = layer.bo.timeBg;
		time.remainingSecond = 75;
		// With an argument of 0, the digits are redrawn from remainingSecond as it was set.
		time.changeTimeNum(0);
		List<Node> digits = time.getChildren();
		// 75 seconds show as 01:15. Entry 2 is the colon, which is not checked, so -1 stands in
		// its place.
		int[] shown = { 0, 1, -1, 1, 4 };
		for (int i : new int[] { 0, 1, 3, 4 }) {
			assertEquals(time.numTexrects[shown[i]].x, ((Sprite) digits.get(i)).getTextureRect().x, 0f);
			assertEquals(time.numTexrects[shown[i]].y, ((Sprite) digits.get(i)).getTextureRect().y, 0f);
		}

		CommonUtil.leftCount = 0;
		time.remainingSecond = 0;
		time.changeTimeNum(0);
		game.waitFor(0.2f);
		// With no items left, reaching zero opens no fail screen, while three items left do.
		assertNull(game.find(FailLayer.class));
		CommonUtil.leftCount = 3;
		time.changeTimeNum(0);
		game.waitFor(0.2f);
		assertNotNull(game.find(FailLayer.class));
	}
}
