/*
 * Holds app-wide static state that screens share, three small UI helpers, and fixed lookup tables.
 * The helpers set a light status bar, hide the soft keyboard and convert dp to pixels. One pair of
 * tables lists category names with their metadata URLs; another pair lists banner drawables with
 * their store links. Each pair has equal lengths, so one index reads both arrays of a pair.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.WallPaperModel;

public class Constants {

    /**
     * These fields are public, static and not final, so any class may overwrite them and the last
     * write wins. They live only in memory and go back to their initial values when the process
     * restarts.
     */
    public static boolean isPlaying;
    public static String name;
    public static String direct;
    /**
     * Only this field, the two base URLs, positions and the booleans start with set values; the
     * other object fields start as null and int bannerpos as 0.
     */
    public static String category_name = "Kpop";
    public static String path;
    public static String from;
    public static String videopath;
    public static byte[] imgpath;
    public static String[] titlearray;
    public static String[] array;
    public static String server;
    public static String get;
    public static String BASE_URL = "https://archive.org/";
    public static String GIF_BASE_URL = "http://api.tenor.com/";
    public static String gifUrl;
    public static String catname;
    public static String catidentifier;
    public static String DetailLink;
    public static WallPaperModel DetailObj;
    /**
     * It starts at -1, which is no valid array index, unlike the default 0.
     */
    public static int positions = -1;
    public static boolean isSelected = false;
    public static boolean sameplaying = false;
    public static boolean islangchange = false;
    public static int bannerpos;
    public final static String appKey = "YOUR_APP_KEY";
    public static void setSystemBarLight(Activity act) {
        // The light status bar flag exists from API 23, so on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = act.findViewById(android.R.id.content);
            // OR-ing onto the current flags keeps any bits already set on the content view and
            // adds only the light-status-bar bit.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    public static void hideKeybord(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token is taken from v, so v must be attached to the window that owns the
        // keyboard. Passing 0 as flags hides the keyboard even if the user opened it explicitly.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    public static int dpToPx(Context context, int valueInDp) {
        // The current display density drives the result: at density 2.0, 10 dp gives 20 px.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Math.round brings the float back to an int, so at density 1.5, 3 dp gives 4.5, which
        // rounds to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics));
    }

    // naming and link list
    public final static String[] names = {
            "BTS ARMY",
            "BTS New",
            "BTS Songs",
            "Bang Bang Tan",
            "BTS 2019",
            "BTS Latest",
            "BlackPink Cege",
            "BlackPink 007",
            "Lagu BlackPink",
            "Jennie BlackPink",
            "BlackPink Cover",
            "Blackpink-boombayah",
            "BlackPink 2019",
            "BlackPink",
            "Blackpink 2018",
            "STAY 2019",
            "BlackPinkmp3 2019",
            "BlackPink EP",
            "BlackPink-BOOMBAYAH 2018",
            "BlackPink-BOOMBAYAH 2019",
            "Forever Young",
            "Blackpink latest",
            "Cover Album",
            "KPOP",
            "KPOP-Starship",
            "KPOP DAEBAK",
            "KPOP 2019",
            "KPOP Do1",
            "KPOP Favorites",
            "KPOP Shooty",
            "KPOP Collection",

    };
    /**
     * Each entry is a full metadata URL, so it does not depend on BASE_URL.
     */
    public final static String[] link = {
            "https://archive.org/metadata/BTSARMY",
            "https://archive.org/metadata/fanuser01_example_Bts",
            "https://archive.org/metadata/fanuser02_example_Bts",
            "https://archive.org/metadata/bangbangbangtan.",
            "https://archive.org/metadata/BTSlengkap",
            "https://archive.org/metadata/fanuser03_example_BTS",
            "https://archive.org/metadata/BlackpinkCege",
            "https://archive.org/metadata/007_BP",
            "https://archive.org/metadata/LaguBLACKPINK",
            "https://archive.org/metadata/JennieBlackpink",
            "https://archive.org/metadata/BLACKPINKCover",
            "https://archive.org/metadata/blackpink-boombayah",
            "https://archive.org/metadata/BLACKPINK_201901",
            "https://archive.org/metadata/blackpinkk",
            "https://archive.org/metadata/blackpink_201807",
            "https://archive.org/metadata/02.STAY_201901",
            "https://archive.org/metadata/BLACKPINKmp32_201901",
            "https://archive.org/metadata/blackpinkep",
            "https://archive.org/metadata/BLACKPINKBOOMBAYAH_201811",
            "https://archive.org/metadata/blackpink-boombayah_20190213",
            "https://archive.org/metadata/02.ForeverYoung",
            "https://archive.org/metadata/BLACKPINKmp32019_201901",
            "https://archive.org/metadata/CoverAlbumBP",
            "https://archive.org/metadata/fanuser04_example_KPOP",
            "https://archive.org/metadata/KPOP-Starship",
            "https://archive.org/metadata/KPOPDAEBAK_201901",
            "https://archive.org/metadata/KPOP2019",
            "https://archive.org/metadata/Kpop...Do1",
            "https://archive.org/metadata/KpopFaves",
            "https://archive.org/metadata/07.MagicShop",
            "https://archive.org/metadata/fanuser05_example_KPop",
    };

    //banners

    public static final int[] bannerads = {
            R.drawable.random_video_chat_banner_ad,
            R.drawable.btscallyoubanner,
            R.drawable.blackpinkcallyoubanner,
            R.drawable.edg_banner_copy,
            R.drawable.fake_call_banner_ad,
            R.drawable.animals_face_changer_banner_ad,
            R.drawable.ludo_banner_ad,
            R.drawable.bts_keyboardbanner,
            R.drawable.fire_effect_banner_ad,
            R.drawable.ghost_in_photo_banner_ad,
            R.drawable.hearts_live_wallpaper_banner,
            R.drawable.south_korean_photo_frame_banner_ad,

    };
    /**
     * It holds 12 links, matching the 12 drawables in bannerads, so bannerads[i] is the image for
     * banneradslinks[i]; both arrays must change together.
     */
    public static final String[] banneradslinks = {

            "https://play.google.com/store/apps/details?id=videochat.livevideocall.randomvideocall.livechat",
            "https://play.google.com/store/apps/details?id=fakevideocall.fakecall.livechat.videocallingapp.btscallyou",
            "https://play.google.com/store/apps/details?id=fakevideocall.fakecall.livechat.videocallingapp.blackpinkcallyou",
            "https://play.google.com/store/apps/details?id=borderlight.liveborderlight.rgb.livelightwallpapers.edgelight",
            "https://play.google.com/store/apps/details?id=funcalls.fakecallerid.fakecall.prankcall",
            "https://play.google.com/store/apps/details?id=photoeditor.photoeffects.animalfacemaker.animalfacechanger",
            "https://play.google.com/store/apps/details?id=game.ludo.ludogame",
            "https://play.google.com/store/apps/details?id=seltetra.colorkeyboard.lovekeyboard.keyboardthemes",
            "https://play.google.com/store/apps/details?id=photoeditor.fireart.firetextart.fireeffect",
            "https://play.google.com/store/apps/details?id=photoeditor.photoeffects.scarycamera.ghostinphoto",
            "https://play.google.com/store/apps/details?id=lovewallpapers.heartwallpapers.wallpapers.livewallpapers",
            "https://play.google.com/store/apps/details?id=photoeditor.photocollage.naturephotoframe.koreaphotoframe",

    };

}
