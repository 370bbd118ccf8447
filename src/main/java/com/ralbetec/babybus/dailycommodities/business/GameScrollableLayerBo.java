/*
 * Builds the four side-by-side scrolling backgrounds of the game screen and places fixed
 * decorations, characters and named items on them. addBgs must run first: it creates one
 * ScrollableBg per texture, lays them out on the layer's scrollable child layer and records them
 * in bgList, which the other methods index. addItems2Bgs then adds the fixed scenery.
 * addItems2BgsByName places one named item on its background and ties it to the owning GameLayer.
 * Sprite regions come from the display_items atlas through getItemRectByStr.
 */
package com.ralbetec.babybus.dailycommodities.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.layer.GameScrollableLayer;
import com.ralbetec.babybus.dailycommodities.sprite.Item;
import com.ralbetec.babybus.dailycommodities.sprite.JumpingPenguin;
import com.ralbetec.babybus.dailycommodities.sprite.PullingPanda;
import com.ralbetec.babybus.dailycommodities.sprite.ReadingPanda;
import com.ralbetec.babybus.dailycommodities.sprite.ScrollableBg;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

public class GameScrollableLayerBo extends SYBo implements Const {

    /**
     * Owning layer: its scrollableLayer receives the backgrounds and its gameLayer is handed to
     * each named item.
     */
    public GameScrollableLayer layer;
    
    /**
     * Array order is the left-to-right order of the backgrounds and fixes which bgList index each
     * one gets.
     */
    public Texture2D[] bgs = { Textures.bg1, Textures.bg2, Textures.bg3, Textures.bg4 };
    /**
     * Filled only by addBgs, in the same order as bgs, so index 0 is the bg1 background.
     * addItems2BgsByName reads fixed indices up to 3, so it needs all four entries or get throws
     * IndexOutOfBoundsException.
     */
    public List<ScrollableBg> bgList = new ArrayList<ScrollableBg>();
    
    public GameScrollableLayerBo(GameScrollableLayer layer) {
        this.layer = layer;
    }
    
    /**
     * Creates one background per texture and appends each to bgList; calling it twice adds a
     * second set and doubles bgList.
     */
    public void addBgs() {
        // A null or empty bgs array adds nothing, leaving bgList empty.
        if (bgs != null && bgs.length > 0) {
            for (int i = 0, m = bgs.length; i < m; i++) {
                // The number passed is 1-based (1 to 4) while the bgList index is 0-based.
                ScrollableBg bg = new ScrollableBg(bgs[i], i + 1);
                // Backgrounds are spaced 799 apart on x at a fixed y of 480, so the third one (i =
                // 2) sits at x 1598 and the fourth at x 2397.
                bg.setPosition(i * 799, 480);
                // Z order -10 keeps the backgrounds behind other children of the scrollable layer.
                layer.scrollableLayer.addScrollableChild(bg, -10);
                bgList.add(bg);
            }
        }
    }
    
    /**
     * 给背景添加初始物品
     */
    public void addItems2Bgs() {
        // Before addBgs has run the list is empty and nothing is added.
        if (bgList != null && bgList.size() > 0) {
            for(int i = 0, m = bgList.size(); i < m; i++) {
                ScrollableBg bg = bgList.get(i);
                // Only indices 0 to 2 have cases, so the fourth background gets no scenery here.
                switch (i) {
                case 0:
                    // This addBgChild overload takes no GameLayer or index, and the same form is
                    // used later for knifebar, combbag and dishshell, which only decorate the
                    // background. Named items instead use the overload that also takes the
                    // GameLayer and background index.
                    bg.addBgChild(Textures.display_items, this
                            .getItemRectByStr("dishshell.png"), "dishshell", 316,
                            165);
                    bg.addBgChild(Textures.display_items, this
                            .getItemRectByStr("knifebar.png"), "knifebar", 529,
                            281);
                    break;
                case 1:
                    // Z order 2 draws the panda above children added at a lower z.
                    bg.addChild(new ReadingPanda(Textures.reading1, 443, 197), 2);
                    break;
                case 2:
                    // Added without a z order, unlike the penguin beside it, which is placed at z
                    // 2.
                    bg.addChild(new PullingPanda(Textures.pulling1, 202, 114));
                    bg.addChild(new JumpingPenguin(Textures.jumping1, 540, 105), 2);
                    break;
                }
            }
        }
    }
    
    /**
     * Places the item whose name matches one branch below on its background. A null or unmatched
     * name changes nothing because each test calls equals on the literal. No check here stops the
     * same name from being placed twice.
     */
    public void addItems2BgsByName(String name) {
        // Fetched once and passed to every item so each one can reach the game layer.
        GameLayer gameLayer = layer.gameLayer;
        if ("apron".equals(name)) {
            // In each branch the final argument equals the bgList index the item is added to, here
            // 2 for the third background.
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("apron.png"), "apron", 675, 76,
                    gameLayer, 2);
        } else if ("basket".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("basket.png"), "basket", 402, 256,
                    gameLayer, 3);
        } else if ("bathhat".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("bathhat.png"), "bathhat", 208, 46,
                    gameLayer, 3);
        } else if ("bathtub".equals(name)) {
            // The bathtub is added to two backgrounds: at x 800 on the third and at x 0 on the
            // fourth. Since backgrounds are spaced 799 apart, both copies sit at the seam between
            // them.
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("bathtub.png"), "bathtub", 800, 150,
                    gameLayer, 2);
            // Same texture region as above; the final argument 3 ties this copy to the fourth
            // background.
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("bathtub.png"), "bathtub", 0, 150,
                    gameLayer, 3);
        } else if ("battery".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("battery.png"), "battery", 480, 93,
                    gameLayer, 1);
        } else if ("besom".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("besom.png"), "besom", 181, 177,
                    gameLayer, 3);
        } else if ("blanket".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("blanket.png"), "blanket", 395, 55,
                    gameLayer, 0);
        } else if ("bottle".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("bottle.png"), "bottle", 433, 273,
                    gameLayer, 0);
        } else if ("bowl".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("bowl.png"), "bowl", 496, 324,
                    gameLayer, 0);
        } else if ("brush".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("brush.png"), "brush", 136, 67,
                    gameLayer, 3);
        } else if ("bucket".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("bucket.png"), "bucket", 110, 70,
                    gameLayer, 0);
        } else if ("candle".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("candle.png"), "candle", 226, 316,
                    gameLayer, 2);
        } else if ("chopstick".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("chopstick.png"), "chopstick", 326, 136,
                    gameLayer, 0);
        } else if ("clamp".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("clamp.png"), "clamp", 437, 326,
                    gameLayer, 2);
        } else if ("clock".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("clock.png"), "clock", 292, 338,
                    gameLayer, 3);
        } else if ("comb".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("comb.png"), "comb", 452, 266,
                    gameLayer, 2);
            // The combbag goes in without a GameLayer, so only the comb is placed as the named
            // item; the bag sits behind it as scenery.
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("combbag.png"), "combbag", 435, 243);
        } else if ("cup".equals(name)) {
            // The cup is built by hand as an Item from its own texture instead of through
            // addBgChild.
            Item item = new Item(Textures.cup1, "cup", 643, 242, gameLayer, 2);
            // A second sprite at the same point, scaled to 70%, is kept in the cup2 field so other
            // code can reach it after this call.
            cup2 = new SYSprite(Textures.cup2, 643, 242);
            cup2.setScale(0.7f);
            // Z order 3 puts the cup item above cup2, which is added with no z order.
            bgList.get(2).addChild(item, 3);
            bgList.get(2).addChild(cup2);
            // This branch adds the item to the game layer's itemList itself.
            gameLayer.bo.itemList.add(item);
        } else if ("dish".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("dish.png"), "dish", 326, 186, gameLayer,
                    0);
            // The dishshell decoration is added again at the same point already used for it in
            // addItems2Bgs.
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("dishshell.png"), "dishshell", 316, 165);
        } else if ("flashlight".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("flashlight.png"), "flashlight", 348,
                    238, gameLayer, 3);
        } else if ("fork".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("fork.png"), "fork", 420, 91, gameLayer,
                    1);
        } else if ("gabagecan".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("gabagecan.png"), "gabagecan", 639, 150,
                    gameLayer, 1);
        } else if ("glasscup".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("glasscup.png"), "glasscup", 171, 140,
                    gameLayer, 1);
        } else if ("hanger".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("hanger.png"), "hanger", 677, 309,
                    gameLayer, 3);
        } else if ("hooker".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("hooker.png"), "hooker", 505, 340,
                    gameLayer, 2);
        } else if ("kitchenknife".equals(name)) {
            // Chinese locales use a separate texture through addOtherItems. Other locales use the
            // kitchenknife region of the shared atlas. Both paths place it at 520, 280.
            if (LanguageUtil.isChinese()) {
                bgList.get(0).addOtherItems(Textures.kitchenKnifeZh,
                        "kitchenknife", 520, 280, gameLayer, 0);
                // Each branch also adds the knifebar decoration at 529, 281, the same point
                // addItems2Bgs uses for it on the first background.
                bgList.get(0).addBgChild(Textures.display_items, this
                        .getItemRectByStr("knifebar.png"), "knifebar", 529, 281);
            } else {
                bgList.get(0).addBgChild(Textures.display_items, this
                        .getItemRectByStr("kitchenknife.png"), "kitchenknife",
                        520, 280, gameLayer, 0);
                bgList.get(0).addBgChild(Textures.display_items, this
                        .getItemRectByStr("knifebar.png"), "knifebar", 529, 281);
            }
        } else if ("knife".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("knife.png"), "knife", 439, 95, gameLayer,
                    1);
        } else if ("knittingwool".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("knittingwool.png"), "knittingwool", 626,
                    47, gameLayer, 1);
        } else if ("ladle".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("ladle.png"), "ladle", 354, 98, gameLayer,
                    1);
        } else if ("luggage".equals(name)) {
            // Chinese or Japanese locales take the luggage region from the atlas; every other
            // locale gets the separate luggageEn texture via addOtherItems.
            if (LanguageUtil.isChinese() || LanguageUtil.isJapanese()) {
                bgList.get(2).addBgChild(Textures.display_items, this
                        .getItemRectByStr("luggage.png"), "luggage", 463, 158,
                        gameLayer, 2);
            } else {
                // Same position and background index as the atlas version, so only the picture
                // differs by locale.
                bgList.get(2).addOtherItems(Textures.luggageEn, "luggage", 463,
                        158, gameLayer, 2);
            }
        } else if ("lunchbox".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("lunchbox.png"), "lunchbox", 322, 131,
                    gameLayer, 0);
        } else if ("magnifier".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("magnifier.png"), "magnifier", 376, 138,
                    gameLayer, 1);
        } else if ("match".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("match.png"), "match", 237, 34, gameLayer,
                    1);
        } else if ("mirror".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("mirror.png"), "mirror", 604, 310,
                    gameLayer, 2);
        } else if ("mop".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("mop.png"), "mop", 268, 180, gameLayer,
                    3);
        } else if ("nailclipper".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("nailclipper.png"), "nailclipper", 148,
                    116, gameLayer, 1);
        } else if ("pan".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("pan.png"), "pan", 329, 268, gameLayer, 0);
        } else if ("plusbase".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("plusbase.png"), "plusbase", 614, 158,
                    gameLayer, 0);
        } else if ("rag".equals(name)) {
            bgList.get(0).addBgChild(Textures.display_items, this
                    .getItemRectByStr("rag.png"), "rag", 137, 160, gameLayer, 0);
        } else if ("raincoat".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("raincoat.png"), "raincoat", 553, 263,
                    gameLayer, 3);
        } else if ("razor".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("razor.png"), "razor", 569, 235, gameLayer,
                    2);
        } else if ("remotecontrol".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("remotecontrol.png"), "remotecontrol",
                    312, 140, gameLayer, 1);
        } else if ("rope".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("rope.png"), "rope", 334, 168, gameLayer,
                    3);
        } else if ("slippers".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("slippers.png"), "slippers", 683, 92,
                    gameLayer, 3);
        } else if ("soap".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("soap.png"), "soap", 137, 35, gameLayer, 3);
        } else if ("soapbox".equals(name)) {
            // Soapbox uses the same point, 137, 35, as soap on the same background.
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("soapbox.png"), "soapbox", 137, 35, gameLayer,
                    3);
        } else if ("telescope".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("telescope.png"), "telescope", 283, 240,
                    gameLayer, 2);
        } else if ("tissue".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("tissue.png"), "tissue", 755, 268,
                    gameLayer, 1);
        } else if ("toothbrush".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("toothbrush.png"), "toothbrush", 633, 260,
                    gameLayer, 2);
        } else if ("toothpaste".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("toothpaste.png"), "toothpaste", 649, 259,
                    gameLayer, 2);
        } else if ("toothpick".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("toothpick.png"), "toothpick", 313, 103,
                    gameLayer, 1);
        } else if ("towel".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("towel.png"), "towel", 770, 270, gameLayer,
                    2);
        } else if ("umbralla".equals(name)) {
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("umbralla.png"), "umbralla", 621, 275,
                    gameLayer, 3);
        } else if ("washbasin".equals(name)) {
            bgList.get(2).addBgChild(Textures.display_items, this
                    .getItemRectByStr("washbasin.png"), "washbasin", 293, 140,
                    gameLayer, 2);
        } else if ("watch".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("watch.png"), "watch", 55, 60, gameLayer, 1);
        } else if ("key".equals(name)) {
            // The key and firelighter tests follow the alphabetical run. Because every branch
            // tests a distinct literal, the order of the tests does not change which branch runs.
            bgList.get(3).addBgChild(Textures.display_items, this
                    .getItemRectByStr("key.png"), "key", 738, 293, gameLayer, 3);
        } else if ("firelighter".equals(name)) {
            bgList.get(1).addBgChild(Textures.display_items, this
                    .getItemRectByStr("firelighter.png"), "firelighter", 153,
                    45, gameLayer, 1);
        }
    }
    
    /**
     * Null until addItems2BgsByName is called with "cup", and replaced on each such call.
     */
    public SYSprite cup2;
    
    /**
     * Looks up the frame rectangle for one image name in the display_items atlas plist via the
     * inherited getWYRects. The name is passed as a single-element array, so one lookup happens
     * per placed piece.
     */
    public WYRect getItemRectByStr(String str) {
        WYRect[] rects = getWYRects("img/game/display_items.plist",
                Textures.display_items, new String[] { str });
        // Only one name was requested, so the first element is the rectangle for str.
        return rects[0];
    }
    
}
