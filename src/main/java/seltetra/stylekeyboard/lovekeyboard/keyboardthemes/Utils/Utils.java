/*
 * Holds the app's settings and shared lists in static fields that other code reads and writes
 * directly. setStaticVariables, called from MyApplication at start-up, fills most fields from the
 * default shared preferences; fields it does not read keep their initial values. Helpers copy a
 * bundled background asset into the app's files, store the language list as JSON, add sample
 * templates, pick a bitmap sample size and convert dp to px.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public class Utils {
    public static ArrayList<String> langueges = new ArrayList<>();
    public static ArrayList<String> SuggestionWords = new ArrayList<>();
    public static ArrayList<String> TemplatsArray = new ArrayList<>();

    public static boolean dictionaryisLoad = false;
    public static boolean packageisLoad = false;
    public static boolean isPhotoSet = false;
    public static boolean isPhotoSetLand = false;
    public static boolean SuggestionView = true;
    public static boolean isSoundOn = true;
    public static boolean isVibrateOn = false;
    public static boolean isPreviewEnabled = true;
    public static boolean isCapsOn = true;
    public static boolean isSearchOpen = false;
    public static boolean fiveminNofication = false;
    public static boolean isComeFromBootingActivity = false;

    public static int screenHeight = 0;
    public static int screenWidth = 0;
    public static int w = 720;
    public static int h = 1280;
    public static int selectedThemeNo = 0;
    public static int DynamicKeyboardHeight = -1;
    public static int DynamicKeyboardHeightLandScape = -1;
    public static int progress = 50;
    public static int progressDefault = 1;
    public static int progressDefaultLand = 2;
    public static float mFxVolume = 0.5f;

    public static int HourNotification = 10;
    public static int MinuteNotification = 0;
    public static int SecondNotification = 0;
    public static int NOTIFICATION_ID = 1;
    public static int Noti_ID = 2;
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604800000 ms; the next line is one day, 86400000 ms.
     */
    public static long sevendayMillisecond = 7L * 24 * 60 * 60 * 1000;
    public static long onDayMilisecond = 24L * 60 * 60 * 1000;
    public static long afterthisdayShowNotificationForPotrait = 0;
    public static long iferaseNoficationThenCallMilliSecond = 0;

    public static int CurrentFontStyle = 0;
    public static int flg_lang_change = 0;
    public static int CurrentLang = 0;
    public static int selectedLang = 0;
    public static String selectLangName = "English";

    /**
     * 25 slots, filled by the static block below.
     */
    public static String[] themeTextColor = new String[25];
    public static String[] previewTextColor = new String[25];
    public static String[] tmpthemeTextColor;
    public static String[] tmppreviewTextColor;

    static {
        Arrays.fill(themeTextColor, "#FFFFFF");
        Arrays.fill(previewTextColor, "#000000");
        // The tmp arrays are clones, so changing an entry in them leaves the defaults unchanged.
        tmpthemeTextColor = themeTextColor.clone();
        tmppreviewTextColor = previewTextColor.clone();
    }

    /**
     * One asset file per row of FontActivity's list; row 0 is the default font.
     */
    public static String[] fontFromAsset = new String[33];

    static {
        // 32 slots share 13 files in turn: index 1 gets the first file, 13 the last, 14 the first
        // again, and 32 gets (31 % 13) = 5, DejaVuSansMono-Bold.ttf.
        String[] files = {"DejaVuSerif.ttf", "DejaVuSerif-Bold.ttf", "DejaVuSerif-Italic.ttf",
                "DejaVuSerif-BoldItalic.ttf", "DejaVuSansMono.ttf", "DejaVuSansMono-Bold.ttf",
                "DejaVuSansMono-Oblique.ttf", "DejaVuSansMono-BoldOblique.ttf", "DejaVuSerifCondensed.ttf",
                "DejaVuSerifCondensed-Bold.ttf", "DejaVuSerifCondensed-Italic.ttf",
                "DejaVuSerifCondensed-BoldItalic.ttf", "DejaVuSans-ExtraLight.ttf"};
        fontFromAsset[0] = "";
        for (int i = 1; i < fontFromAsset.length; i++) {
            fontFromAsset[i] = "fontstyle/" + files[(i - 1) % files.length];
        }
    }

    /**
     * w and h come from the display at call time; screenHeight and screenWidth keep their current
     * values when nothing is stored.
     */
    public static void setStaticVariables(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        w = metrics.widthPixels;
        h = metrics.heightPixels;
        screenHeight = prefs.getInt("UtilH", screenHeight);
        screenWidth = prefs.getInt("UtilW", screenWidth);
        isCapsOn = prefs.getBoolean("capsEnable", true);
        isPreviewEnabled = prefs.getBoolean("prevEnable", true);
        isVibrateOn = prefs.getBoolean("vibEnable", false);
        isSoundOn = prefs.getBoolean("soundEnable", true);
        SuggestionView = prefs.getBoolean("suggestionEnable", true);
        progress = prefs.getInt("progress", 50);
        mFxVolume = prefs.getFloat("soundLevel", 0.5f);
        DynamicKeyboardHeight = prefs.getInt("keyboardHeight", -1);
        DynamicKeyboardHeightLandScape = prefs.getInt("keyboardHeightLand", -1);
        progressDefault = prefs.getInt("progressDefault", 1);
        progressDefaultLand = prefs.getInt("progressDefaultLand", 2);
        String colors = prefs.getString("textcolor", null);
        // A stored value is a comma-separated list, so "#FFFFFF,#000000" gives a two-entry array,
        // which can be shorter than the 25 defaults.
        tmpthemeTextColor = colors == null ? themeTextColor.clone() : colors.split(",");
        colors = prefs.getString("previewtextcolor", null);
        tmppreviewTextColor = colors == null ? previewTextColor.clone() : colors.split(",");
        selectedThemeNo = prefs.getInt("theme_no", 0);
        isPhotoSet = prefs.getBoolean("isPhotoSet", false);
        isPhotoSetLand = prefs.getBoolean("isPhotoSetLand", false);
        CurrentFontStyle = prefs.getInt("CurrFontStyle", 0);
        CurrentLang = prefs.getInt("CurrLang", 0);
        selectedLang = prefs.getInt("SelectLang", 0);
        flg_lang_change = prefs.getInt("layout", 0);
        packageisLoad = prefs.getBoolean("pkgload", false);
        fiveminNofication = prefs.getBoolean("fiveMinNoti", false);
        afterthisdayShowNotificationForPotrait = prefs.getLong("CurrentMiliSeconds", 0);
        iferaseNoficationThenCallMilliSecond = prefs.getLong("tomorrowMili", 0);
        String languages = prefs.getString("SelectedLanguages", null);
        // clear runs only after the string has parsed as a JSON array, so a stored value that
        // doesn't parse is logged and the current list is kept.
        if (languages != null) {
            try {
                JSONArray array = new JSONArray(languages);
                langueges.clear();
                for (int i = 0; i < array.length(); i++) {
                    langueges.add(array.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Set<String> templates = prefs.getStringSet("templates", null);
        // A string set has no order, so templates can come back in a different order from the one
        // they were added in.
        if (templates != null) {
            TemplatsArray.clear();
            TemplatsArray.addAll(templates);
        }
    }

    /**
     * Both orientations are copied from the same asset.
     */
    public static void setPhoto(Context context, int themeNo) {
        setPhotoPotrait(context, themeNo);
        setPhotoLandScape(context, themeNo);
    }

    public static void setPhotoPotrait(Context context, int themeNo) {
        selectedThemeNo = themeNo;
        // Choosing a bundled theme clears the photo flag in memory only; nothing here writes it to
        // preferences.
        isPhotoSet = false;
        copyBackground(context, themeNo, "keyboard_image.png");
    }

    public static void setPhotoLandScape(Context context, int themeNo) {
        selectedThemeNo = themeNo;
        isPhotoSetLand = false;
        copyBackground(context, themeNo, "keyboard_image_land.png");
    }

    private static void copyBackground(Context context, int themeNo, String fileName) {
        try {
            // themeNo indexes the names returned by list, so themeNo 2 picks the third entry; a
            // missing folder or an index out of range ends in the catch, and no file is written.
            String[] files = context.getAssets().list("background");
            InputStream in = context.getAssets().open("background/" + files[themeNo]);
            // FileOutputStream truncates, so a copy replaces the file left by the previous theme.
            FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName));
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the asset.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the whole list under SelectedLanguages, the key setStaticVariables reads back.
     */
    public static void saveSelectedLanguages(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("SelectedLanguages", new JSONArray(langueges).toString()).commit();
    }

    /**
     * Appends without clearing, so every call adds another copy of these eight phrases.
     */
    public static void ADDTempWordAsType() {
        TemplatsArray.add("Hello");
        TemplatsArray.add("How are you?");
        TemplatsArray.add("Good morning");
        TemplatsArray.add("Good night");
        TemplatsArray.add("Thank you");
        TemplatsArray.add("I am busy right now");
        TemplatsArray.add("Call you later");
        TemplatsArray.add("On my way");
    }

    /**
     * Returns the largest power of two that keeps both sides at least as large as requested. For
     * 4000x3000 with 1000x750 requested, the halves are 2000x1500: 2 passes, 4 still passes (1000
     * ≥ 1000 and 750 ≥ 750), 8 fails, so the result is 4 and the picture decodes to 1000x750.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Rounds to the nearest pixel, while pxFromDp below truncates: at density 2.625, 3 dp gives 8
     * here and 7 there.
     */
    public static int DpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxFromDp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
