/*
 * Robolectric tests for base helpers: the welcome panda's tap behaviour driven through GameDriver,
 * frame lookup from a plist asset, image completeness checks on temporary files, and file creation
 * and deletion under a temporary folder.
 */
package com.ralbetec.babybus.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.base.util.ImgUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.dailycommodities.GameDriver;
import com.ralbetec.babybus.dailycommodities.sprite.WelcomePanda;
import com.wiyun.engine.types.WYRect;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void welcomePandaMiaowsAnimatesAndMakesWayForAFreshOne() {
		// The launch flag goes straight through loading to the welcome screen, and the wait lets
		// that finish.
		GameDriver game = GameDriver.start(true);
		game.waitFor(1f);
		WelcomePanda panda = game.find(WelcomePanda.class);
		// Drains the sounds played so far, so only the tap's sound is seen next.
		game.sounds();
		game.tap(600, 120);
		assertEquals(Arrays.asList("miaomiao"), game.sounds());
		game.waitFor(0.3f);
		// Mid-animation, every frame but the last has a non-zero x offset.
		assertTrue(panda.getTextureRect().x > 0);
		game.tap(600, 120);
		// A tap during the animation plays nothing.
		assertTrue(game.sounds().isEmpty());
		game.waitFor(1f);
		WelcomePanda fresh = game.find(WelcomePanda.class);
		// By now the animation has ended, and the old panda has been replaced by a new one,
		// detached and not duplicated.
		assertNotSame(panda, fresh);
		assertNull(panda.getParent());
		assertEquals(1, game.findAll(WelcomePanda.class).size());
	}

	@Test
	public void getWYRectsGivesEachFrameInTheOrderAsked() {
		GameDriver.start(false);
		WYRect[] rects = new SYBo().getWYRects("img/game/shape_items.plist", null,
				new String[] { "question.png", "shape_key.png", "shape_apron.png" });
		// The first rect is checked in full and the others only by position, which shows each name
		// got its own entry in the order asked.
		assertEquals(Arrays.asList(0f, 427f, 60f, 60f), Arrays.asList(rects[0].x, rects[0].y, rects[0].width, rects[0].height));
		assertEquals(Arrays.asList(366f, 366f), Arrays.asList(rects[1].x, rects[1].y));
		assertEquals(Arrays.asList(0f, 0f), Arrays.asList(rects[2].x, rects[2].y));
	}

	@Test(expected = IllegalArgumentException.class)
	public void getWYRectsRefusesAFrameThePlistLacks() {
		GameDriver.start(false);
		new SYBo().getWYRects("img/game/shape_items.plist", null, new String[] { "shape_nothing.png" });
	}

	@Test
	public void anImageIsCompleteOnlyWithItsEndMarker() throws Exception {
		byte[] png = IOUtils.toByteArray(RuntimeEnvironment.getApplication().getAssets().open("noad/en/default.png"));
		File whole = tmp.newFile("whole.png");
		FileUtils.writeByteArrayToFile(whole, png);
		File cut = tmp.newFile("cut.png");
		// Half of a valid PNG lacks the IEND chunk at its end.
		FileUtils.writeByteArrayToFile(cut, Arrays.copyOf(png, png.length / 2));
		File jpg = tmp.newFile("cut.jpg");
		// Starts with a JPEG start marker but lacks the end marker.
		FileUtils.writeByteArrayToFile(jpg, new byte[] { (byte) 0xFF, (byte) 0xD8, 1, 2 });
		assertTrue(ImgUtil.isCompleteImg(whole.getPath(), "png"));
		assertFalse(ImgUtil.isCompleteImg(cut.getPath(), "png"));
		assertFalse(ImgUtil.isCompleteImg(jpg.getPath(), "jpg"));
		// A file that does not exist counts as incomplete.
		assertFalse(ImgUtil.isCompleteImg(new File(tmp.getRoot(), "none.png").getPath(), "png"));
	}

	@Test
	public void createFile2SDCardMakesTheFoldersAndAnEmptyFileCountsAsMissing() {
		String dir = tmp.getRoot().getPath() + "/a/b/";
		// The name carries subfolders, so both a/b and img/noad/en must be created.
		File file = SDCardUtil.createFile2SDCard(dir, "img/noad/en/default.png");
		assertNotNull(file);
		assertTrue(SDCardUtil.checkFileExist(dir, "img/noad/en/default.png"));
		// The new file is empty, so it exists yet counts as missing.
		assertFalse(SDCardUtil.checkFileExistAndNotEmpty(dir, "img/noad/en/default.png"));
		SDCardUtil.deleteFile4SDCard(dir, "img/noad/en/default.png");
		assertFalse(file.exists());
	}
}
