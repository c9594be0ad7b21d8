/*
 * Checks the keyboard's look and feedback against the preference keys. It covers key images and
 * text colours in portrait and landscape, and the label font picked on the font screen. It covers
 * the background from a theme resource, a plain colour, the default image or a cropped photo. It
 * also covers the sound, vibration and preview switches. drawKeys renders the keyboard view onto a
 * bitmap canvas whose Robolectric description records drawable names and text paints, which is how
 * most assertions see what was drawn.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.KeyBgAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.FontActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MyApplication;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

/** How the keyboard looks, sounds and feels, as set by the pref keys the settings screens write. */
public class LookTest extends ImeHarness {

    /**
     * The canvas is sized from the view's laid-out width and height, so this must run after open
     * has shown the window.
     */
    private ShadowCanvas drawKeys() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(ime.keyboardView.getWidth(), ime.keyboardView.getHeight(),
                Bitmap.Config.ARGB_8888));
        ime.keyboardView.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void keysDrawWithTheChosenKeyImageAndTextColour() {
        open();
        // key_b1 is the key image drawn while no key image has been chosen.
        assertTrue(drawKeys().getDescription().contains("drawable/key_b1"));
        KeyBgAdapter keyImages = new KeyBgAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(R.mipmap.k01, R.mipmap.k05)));
        // Clicking item 1 of a KeyBgAdapter stores the chosen key image, here k05, the way the
        // key-image screen does instead of writing the pref directly.
        keyImages.getView(1, null, new GridView(RuntimeEnvironment.getApplication())).performClick();
        prefs.edit().putInt("text_color", Color.RED).commit();
        // refresh_keyboar is static and applies the stored key image and colour to the open
        // keyboard without restarting input.
        SimpleIME.refresh_keyboar();
        ShadowCanvas drawn = drawKeys();
        assertTrue(drawn.getDescription().contains("mipmap/k05"));
        assertFalse(drawn.getDescription().contains("key_b1"));
        // The first drawn text event is a key label, so its paint carries the key text colour.
        assertEquals(Color.RED, drawn.getDrawnTextEvent(0).paint.getColor());
    }

    @Test
    public void keyLabelsUseTheFontChosenOnTheFontScreenAfterARestart() {
        FontActivity fonts = Robolectric.buildActivity(FontActivity.class,
                new Intent().putExtra("fontflg", false)).setup().get();
        ListView list = fonts.findViewById(R.id.fontlist);
        // Row 7 of the font list is picked, and the check later compares it with fontFromAsset[7],
        // so the list rows and that array must stay in the same order.
        list.getAdapter().getView(7, null, list).performClick();
        // Clears the current font index, then reruns MyApplication.onCreate so the font comes only
        // from what the font screen stored, as after a restart.
        Utils.CurrentFontStyle = 0;
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        open();
        Typeface drawn = drawKeys().getDrawnTextEvent(0).paint.getTypeface();
        assertEquals(Utils.fontFromAsset[7], ((ShadowLegacyTypeface) Shadow.extract(drawn)).getFontDescription().getFamilyName());
    }

    @Test
    public void landscapeKeysUseTheLandscapeKeyImageAndTextColour() {
        // The portrait and landscape values differ so the drawing shows which pair is used;
        // key_bg2 and text_color2 must win in landscape.
        prefs.edit().putInt("key_bg", R.mipmap.k05).putInt("key_bg2", R.mipmap.k07)
                .putInt("text_color2", Color.BLUE).commit();
        open();
        Configuration landscape = new Configuration(ime.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Calls the service's own configuration handler, as the system does on rotation, then
        // idles so the rebuilt view is laid out.
        ime.onConfigurationChanged(landscape);
        idle(10);
        ShadowCanvas drawn = drawKeys();
        assertTrue(drawn.getDescription().contains("mipmap/k07"));
        assertEquals(Color.BLUE, drawn.getDrawnTextEvent(0).paint.getColor());
    }

    @Test
    public void backgroundShowsThemeColourDefaultOrPhotoDimmed() throws Exception {
        // dark_bg_transparancy 40 is expected to become an alpha of 0.4 on the dark overlay, the
        // stored value divided by 100.
        prefs.edit().putInt("theme_bg", R.drawable.kbd_trans3).putInt("dark_bg_transparancy", 40).commit();
        open();
        ImageView bg = (ImageView) view(R.id.iv_bg_image);
        assertEquals(R.drawable.kbd_trans3, shadowOf(bg.getDrawable()).getCreatedFromResId());
        assertEquals(0.4f, view(R.id.iv_dark_image).getAlpha(), 0.001f);
        // A colour picked later (FragPortrait writes these) replaces the theme.
        prefs.edit().putInt("theme_bg", 0).putInt("bg_color", Color.BLUE).commit();
        // focus restarts input on a new editor so the background is read again from the changed
        // preferences.
        focus(0, 0);
        assertNull(bg.getDrawable());
        assertEquals(Color.BLUE, ((ColorDrawable) bg.getBackground()).getColor());
        // With both theme_bg and bg_color at 0, the blackpink_image1 resource is expected as the
        // background.
        prefs.edit().putInt("bg_color", 0).commit();
        focus(0, 0);
        assertEquals(R.mipmap.blackpink_image1, shadowOf(bg.getBackground()).getCreatedFromResId());
        // A photo (SelteTraActivity's crop, stored as bg_uri) is loaded by Glide.
        File photo = new File(ime.getCacheDir(), "photo.png");
        // Copies a real image resource into a file so the stored URI decodes to a bitmap.
        try (InputStream in = ime.getResources().openRawResource(R.mipmap.k05)) {
            Files.copy(in, photo.toPath());
        }
        prefs.edit().putString("bg_uri", Uri.fromFile(photo).toString()).commit();
        focus(0, 0);
        // The photo loads off the main thread, so the loop both idles the looper and sleeps in
        // real time, up to 50 rounds of about 100 ms, until the drawable arrives.
        for (int i = 0; i < 50 && bg.getDrawable() == null; i++) {
            idle(100);
            Thread.sleep(100);
        }
        assertTrue(bg.getDrawable() instanceof BitmapDrawable);
        // The photo replaces the fallback background rather than being layered over it.
        assertNull(bg.getBackground());
    }

    @Test
    public void soundVibrationAndPreviewFollowTheirSettings() {
        prefs.edit().putBoolean("sound", false).putBoolean("viberation", false).putBoolean("preview", false).commit();
        open();
        Vibrator vibrator = (Vibrator) ime.getSystemService(Context.VIBRATOR_SERVICE);
        tap('a');
        // With sound off, the player is prepared but never started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(ime.ringPlayer).getState());
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        assertFalse(ime.keyboardView.isPreviewEnabled());
        // The settings change without reopening the keyboard, so the next tap must read them
        // again.
        prefs.edit().putBoolean("sound", true).putBoolean("viberation", true).putBoolean("preview", true).commit();
        tap('b');
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ime.ringPlayer).getState());
        // With vibration on, each key press is expected to vibrate for 50 ms.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        assertTrue(ime.keyboardView.isPreviewEnabled());
    }
}
