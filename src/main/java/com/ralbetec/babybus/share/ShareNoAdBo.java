/*
 * Manages a per-language share-to-remove-ads feature. checkUpdate() throttles a background fetch,
 * and addShareNoAd() stores the JSON reply's open flag, title, content and image name in shared
 * preferences, then downloads the image. The static getters read those preferences back, with
 * empty strings or bundled defaults as fallbacks. addView() shows a banner and button only while
 * the feature is open and unused, and share() builds the OnekeyShare dialog from the stored
 * values. The language-independent "share_ad" flag set by setSharedOver() is what hides the banner
 * and the ads.
 */
package com.ralbetec.babybus.share;

import android.app.Activity;
import android.content.Context;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.ImgUtil;
import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.bo.BoxBo;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.dailycommodities.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解除广告
 * 
 *
 */
public class ShareNoAdBo extends BoxBo {
	/**
	 * Static, so each addView() call replaces the layer and overlay held here for every instance.
	 */
	public static SYLayer layer;
	public static Layer mLayer;

	public void addView(SYLayer layer) {
		// Nothing is added unless this language's feature is open and the user has not already
		// shared.
		if (isOpen() && !isSharedOver()) {
			ShareNoAdBo.layer = layer;
			mLayer = Layer.make();
			mLayer.setZOrder(100);
			layer.addChild(mLayer);
			SYSprite hollow = new SYSprite(Texture2DUtil.makePNG("box/sharenoad/del_ads_t_1.png"));
			Texture2D[] imgs1 = {Texture2DUtil.makePNG("box/sharenoad/del_ads_t_1.png"),Texture2DUtil.makePNG("box/sharenoad/del_ads_t_2.png")};
			hollow.playAnimate(0.50f,imgs1,true);
			hollow.setAnchorX(0);
			hollow.setPosition(Const.WIDTH * 0.025f, Const.HEIGHT * 0.10f);
			hollow.setScale(1.20f);
			hollow.setZOrder(10);
			mLayer.addChild(hollow);
			ShareNoAdButton shareNoAdButton = new ShareNoAdButton();
			shareNoAdButton.setAnchorX(0);
			shareNoAdButton.setScale(1.40f);
			// The button starts 3% of screen width before the banner's right edge, so the two
			// overlap slightly on the same baseline.
			shareNoAdButton.setPosition(hollow.getPositionX() + hollow.getWidth() - Const.WIDTH* 0.03f,hollow.getPositionY());
			mLayer.addChild(shareNoAdButton);
			// tip
			SYSprite tip = new SYSprite(Texture2DUtil.makePNG("box/sharenoad/hold_delay.png"));
			tip.setAnchorX(0);
			tip.setScale(1.20f);
			tip.setPosition(shareNoAdButton.getPositionX() + shareNoAdButton.getWidth() + Const.WIDTH * 0.02f,hollow.getPositionY());
			tip.setVisible(false);
			mLayer.addChild(tip);
			// The tip starts hidden, and only the button receives a reference to it.
			shareNoAdButton.tip = tip;
		}
	} 

	/**
	 * 检查解除广告是否需要更新
	 */
	public void checkUpdate() {
		// Makes sure the bundled default image is on external storage before any share needs it as
		// a fallback.
		copyShareImg();
		Activity act = (Activity) Director.getInstance().getContext();
		long lastUpdateTime = SharedPreUtil.getValueLong(act, "shareNoAd_lastUpdateTime_"
				+ DataBaseBo.getLanguage());
		// Runs when nothing was ever fetched or the last fetch is over 8 hours old (8*60*60*1000 =
		// 28,800,000 ms); the key is per language.
		if (lastUpdateTime == 0
				|| lastUpdateTime + (8 * 60 * 60 * 1000) < System
						.currentTimeMillis()) {
			// The time is saved before the fetch starts, so a failed or empty fetch still waits
			// the full 8 hours.
			SharedPreUtil.setValue(act, "shareNoAd_lastUpdateTime_"
					+ DataBaseBo.getLanguage(), System.currentTimeMillis());
			new Thread() {
				public void run() {
					addShareNoAd();
				};
			}.start();

		}
	}

	/**
	 * 从服务器获取开关信息、更新信息等
	 */
	public String getServerData() {
		// Stays empty when the request throws, which addShareNoAd() treats as no data.
		String data = "";
		try {
			data = NetUtil.sendGetRequest(HOST + "checkNoAd.php?lang="
					+ DataBaseBo.getLanguage() + "&key="
					+ Director.getInstance().getContext().getPackageName());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * 拷贝分享图片至外部存储
	 */
	public static void copyShareImg() {
		Context context = Director.getInstance().getContext();
		boolean existImg = true;
		// Copies only when this language's default image is absent or empty; an existing copy is
		// left as it is.
		if (!SDCardUtil.checkFileExistAndNotEmpty(SDCARD_IMG_PATH, "img/noad/"
				+ DataBaseBo.getLanguage() + "/default.png")) {
			existImg = false;
		}
		if (!existImg) {
			SDCardUtil.createFile2SDCard(SDCARD_IMG_PATH + "img/noad/"
					+ DataBaseBo.getLanguage() + "/", "default.png");

			InputStream in = null;
			OutputStream out = null;
			try {
				in = context.getAssets().open(
						"noad/" + DataBaseBo.getLanguage() + "/default.png");
				out = new FileOutputStream(
						SDCARD_IMG_PATH + "img/noad/"
								+ DataBaseBo.getLanguage() + "/default.png");
				IOUtils.copy(in, out);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				IOUtils.closeQuietly(in);
				IOUtils.closeQuietly(out);
			}
		}
	}

	/**
	 * 处理服务端数据，设置相应标志位
	 */
	public void addShareNoAd() {
		String data = getServerData();
		if (StringUtils.isNotEmpty(data)) {
			JSONObject obj = null;
			try {
				obj = new JSONObject(data);
				// All four keys are read before anything is stored, so a reply missing any of them
				// throws and leaves every preference unchanged.
				String open = obj.getString("open");
				String title = obj.getString("title");
				String ad_img = obj.getString("ad_img");
				String content = obj.getString("content");

				String ad_img_pre = SharedPreUtil.getValue("share_img_"
						+ DataBaseBo.getLanguage());

				SharedPreUtil.setValue("share_open_" + DataBaseBo.getLanguage(), open);
				SharedPreUtil.setValue("share_title_"
						+ DataBaseBo.getLanguage(), title);
				SharedPreUtil.setValue("share_content_"
						+ DataBaseBo.getLanguage(), content);
				// The image name is stored only when it is new or changed and resolves inside the
				// image directory; otherwise the old name stays.
				if ((StringUtils.isEmpty(ad_img_pre)
						|| !ad_img.equals(ad_img_pre))
						&& isInsideImgDir(ad_img)) {
					SharedPreUtil.setValue("share_img_"
							+ DataBaseBo.getLanguage(), ad_img);
					File adImgFile = new File(SDCARD_IMG_PATH + ad_img);
					// The name is saved before the download, so a failed download leaves a stored
					// name with a missing or partial file, which share() later detects and fetches
					// again.
					if (!adImgFile.exists()) {
						adImgFile = SDCardUtil.createFile2SDCard(
								SDCARD_IMG_PATH, ad_img);
						if (adImgFile != null) {
							NetUtil.downloadFile(HOST_PRE + ad_img, adImgFile);
						}
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Resolves both paths canonically, which removes ".." segments, and requires the target to sit
	 * strictly below the base. If the base were /a/img, "x/p.png" passes, "../img2/p.png" fails,
	 * and "" resolves to the base itself and fails because of the trailing separator. An
	 * IOException also gives false.
	 */
	private static boolean isInsideImgDir(String name) {
		try {
			File base = new File(SDCARD_IMG_PATH).getCanonicalFile();
			File target = new File(SDCARD_IMG_PATH + name).getCanonicalFile();
			return target.getPath().startsWith(base.getPath() + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	public static String getShareContent() {
		String content = SharedPreUtil.getValue("share_content_"
				+ DataBaseBo.getLanguage());
		// Falls back to the bundled share_content string when nothing non-empty is stored.
		if (content == null || !StringUtils.isNotEmpty(content)) {
			content = Director.getInstance().getContext()
					.getString(R.string.share_content);
		}
		return content;
	}

	public static String getShareImage() {
		String img_path = SharedPreUtil.getValue("share_img_"
				+ DataBaseBo.getLanguage());
		String img = "";
		// Each image getter returns "" when no name is stored; otherwise this one prefixes the
		// local image directory, and getShareImageUrl prefixes the download host.
		if (img_path == null || !StringUtils.isNotEmpty(img_path)) {
			img = "";
		} else {
			img = SDCARD_IMG_PATH + img_path;
		}
		return img;
	}

	public static String getShareImageName() {
		String img_name = SharedPreUtil.getValue("share_img_"
				+ DataBaseBo.getLanguage());
		String imgName = "";
		if (img_name == null || !StringUtils.isNotEmpty(img_name)) {
			imgName = "";
		} else {
			imgName = img_name;
		}
		return imgName;
	}

	public static String getShareImageUrl() {
		String img = "";
		String img_url = SharedPreUtil.getValue("share_img_"
				+ DataBaseBo.getLanguage());
		if (img_url == null || !StringUtils.isNotEmpty(img_url)) {
			img = "";
		} else {
			img = HOST_PRE + img_url;
		}
		return img;
	}

	public static boolean isOpen() {
		boolean open = false;
		String isOpen = SharedPreUtil.getValue("share_open_"
				+ DataBaseBo.getLanguage(), "");
		// Only the exact stored value "1" counts as open; an absent value defaults to "" and reads
		// as closed.
		if (isOpen != null && isOpen.equals("1")) {
			open = true;
		} else {
			if (isOpen != null && isOpen.equals("")) {
			}
		}
		return open;
	}

	public static String getShareTitle() {
		String title = SharedPreUtil.getValue("share_title_"
				+ DataBaseBo.getLanguage());
		if (title == null || !StringUtils.isNotEmpty(title)) {
			title = "";
		}
		return title;
	}

	public static boolean isAdShowed() {
		boolean show = true;
		// Ads stay shown unless the feature is open and the user has already shared.
		if (isOpen() && isSharedOver()) {
			System.out.println("noad");
			show = false;
		}
		return show;
	}

	/**
	 * The key has no language suffix, so one share counts for every language, although
	 * isAdShowed() still needs each language's open flag.
	 */
	public static void setSharedOver() {
		if (!isSharedOver()) {
			SharedPreUtil.setValue("share_ad", "ok");
		}
	}

	public static boolean isSharedOver() {
		String isSharedOver = SharedPreUtil.getValue("share_ad");
		if (isSharedOver != null && isSharedOver.equals("ok")) {
			return true;
		} else {
			return false;
		}
	}

	public static void share() {
		copyShareImg();
		final String imgFileName = ShareNoAdBo.getShareImageName();
		String imgFile = BoxConst.SDCARD_IMG_PATH + ShareNoAdBo.getShareImageName();

		boolean existImg = true;
		if (!SDCardUtil.checkFileExist(BoxConst.SDCARD_IMG_PATH, imgFileName)) {
			existImg = false;
		} else {
			// Takes the suffix after the last dot, so "a.png" gives "png"; with no dot,
			// lastIndexOf returns -1 and the whole name is used.
			String sufName = imgFileName.substring(imgFileName.lastIndexOf(".") + 1);
			boolean isCompleteImg = ImgUtil.isCompleteImg(imgFile, sufName);
			if (!isCompleteImg) {
				existImg = false;
			}
		}
		// A missing or incomplete image is deleted and downloaded again on a background thread, so
		// this share still uses the default image and only a later share can use the new file. An
		// empty stored name fails isInsideImgDir, so nothing is deleted or fetched.
		if (!existImg && isInsideImgDir(imgFileName)) {
			SDCardUtil.deleteFile4SDCard(BoxConst.SDCARD_IMG_PATH, imgFileName);
			new Thread() {
				public void run() {
					File icon = SDCardUtil.createFile2SDCard(
							BoxConst.SDCARD_IMG_PATH, imgFileName);
					if (icon != null) {
						NetUtil.downloadFile(ShareNoAdBo.getShareImageUrl(),
								icon);
					}
				}
			}.start();
		}
		Context context = Director.getInstance().getContext();
		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.icon,
				context.getString(R.string.app_name));
		oks.setTitle(ShareNoAdBo.getShareTitle());
		oks.setTitleUrl("http://share.example/share.html");
		oks.setText(ShareNoAdBo.getShareContent());
		oks.setUrl("http://share.example/share.html");
		// The stored image is attached only when it was found complete; otherwise the per-language
		// default copied above is used.
		if (existImg && StringUtils.isNotEmpty(ShareNoAdBo.getShareImage())) {
			oks.setImagePath(ShareNoAdBo.getShareImage());
			oks.setImageUrl(ShareNoAdBo.getShareImageUrl());
		} else {
			oks.setImagePath(SDCARD_IMG_PATH + "img/noad/"
					+ DataBaseBo.getLanguage() + "/default.png");
		}
		oks.setSilent(false);
		oks.setCallback(new OneKeyShareCallback());

		oks.show(context);
	}
}
