/*
 * Checks the keyboard-look screen end to end under Robolectric with native graphics, so drawables
 * and drawn key bitmaps give real pixel colours. Each test opens SelteTraActivity, picks a tab
 * with page, and acts on that page's controls or the dialogs they raise. It then reads the
 * "photo_keyboard" preferences and builds a fresh SimpleIME with keyboard to see the stored look
 * applied. Portrait and landscape differ only in their preference keys, so most tests loop p over
 * 0 and 1 and pair page p with SUFFIX[p] and orientation p. The helpers centre and colour turn any
 * drawable into one comparable colour, and idle advances the main looper so posted work finishes
 * before the assertions.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.look;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ChangeTheme;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.CropImageActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.FragLandScape;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.FragPortrait;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SelteTraActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

/** The keyboard-look screen (SelteTraActivity) and what its choices do to the preview and the keyboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LookScreenTest {
    /**
     * Preference key suffix per page: portrait keys have none and landscape keys end in 2, for
     * example bg_color and bg_color2.
     */
    private static final String[] SUFFIX = {"", "2"};

    /**
     * Set by open. page, the dialogs and the result callbacks all act on this instance.
     */
    private SelteTraActivity activity;

    private void idle() {
        // Runs the main-looper tasks due within the next 500 ms of virtual time, so posted UI work
        // and delayed refreshes complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private SharedPreferences prefs() {
        // Mode 0 is private mode. The screens and the keyboard service read and write this same
        // file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
    }

    private void open() {
        activity = Robolectric.buildActivity(SelteTraActivity.class).setup().get();
        idle();
    }

    /** Taps the tab of the page and returns the page's view. */
    private View page(int page) {
        // The fragment index equals the page number, so the returned view belongs to the fragment
        // the tab made current.
        activity.findViewById(page == 0 ? R.id.rel_port : R.id.rel_land).performClick();
        idle();
        return activity.getSupportFragmentManager().getFragments().get(page).getView();
    }

    private void pickSwatch(View page, int button, int swatch) {
        page.findViewById(button).performClick();
        // The latest dialog's content is the swatch grid, and swatch is a child index within it.
        ViewGroup grid = (ViewGroup) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        grid.getChildAt(swatch).performClick();
        idle();
    }

    /** The keyboard as it opens for a text field in the orientation stored for it. */
    private View keyboard(int orientation) {
        // Written before the service is built so the keyboard picks up the portrait or landscape
        // settings when it starts.
        prefs().edit().putInt("orientation", orientation).commit();
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        View root = ime.onCreateInputView();
        // A window for the input view, as the input method's own window would hold it.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);
        ime.onStartInputView(new EditorInfo(), false);
        // The static refresh after onStartInputView, followed by idle, applies the stored colours
        // and images before the caller reads any views.
        SimpleIME.refresh_keyboar();
        idle();
        return root;
    }

    /** The first key as the keyboard draws it. */
    private Bitmap firstKey(int orientation) {
        keyboard(orientation);
        View view = SimpleIME.keyboardView;
        // The view must already have a non-zero size from the host activity's layout, or
        // createBitmap throws.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        Keyboard.Key key = SimpleIME.keyboardView.getKeyboard().getKeys().get(0);
        // Key positions are relative to the keyboard content, so the view's padding is added
        // before cutting the first key out of the whole drawing.
        return Bitmap.createBitmap(drawn, view.getPaddingLeft() + key.x, view.getPaddingTop() + key.y, key.width, key.height);
    }

    private static int centre(Drawable drawable) {
        // The middle pixel of an 8 by 8 canvas is read. For a solid drawable this is its colour,
        // whatever the drawable type.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    private static int colour(int res) {
        return centre(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), res));
    }

    @Test
    public void tabsSwitchBetweenPortraitAndLandscapePages() {
        open();
        ViewPager pager = activity.findViewById(R.id.pager);
        page(1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof FragLandScape);
        page(0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof FragPortrait);
    }

    @Test
    public void galleryPictureIsCroppedIntoTheBackground() throws Exception {
        // A 60 by 40 PNG filled with one colour, so any crop of it still has that colour at its
        // centre.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted on the shadow application so the permission result sent below matches what the
        // system would report.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        open();
        for (int p = 0; p < 2; p++) {
            // A theme and a colour are seeded so the test can see both reset to 0 once the photo
            // is chosen.
            prefs().edit().putInt("theme_bg" + SUFFIX[p], R.drawable.kbd_trans2).putInt("bg_color" + SUFFIX[p], 0xFF00FF00).commit();
            View page = page(p);
            page.findViewById(R.id.llChnageBg).performClick();
            // Only page 0 goes through the permission round. Page 1 relies on the grant already
            // made for page 0.
            if (p == 0) {
                // The first tap asks for storage; once granted, the next tap opens the chooser.
                activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
                page.findViewById(R.id.llChnageBg).performClick();
            }
            ShadowDialog.getLatestDialog().findViewById(R.id.llGallery).performClick();
            // The gallery choice is expected to start a GET_CONTENT intent for a result.
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // Returning the picture's file uri makes the activity start the crop screen. Its
            // intent is taken next and used to build CropImageActivity by hand, since Robolectric
            // records started activities without launching them.
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            Intent cropping = shadowOf(activity).getNextStartedActivityForResult().intent;
            CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
            idle();
            crop.findViewById(R.id.save_btn).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
            // The crop result comes back with no data, so the activity must find the stored crop
            // on its own.
            shadowOf(activity).receiveResult(cropping, Activity.RESULT_OK, null);

            // The crop is stored as a uri string under bg_uri plus the page suffix, and its file
            // must decode to the picture's colour.
            String stored = prefs().getString("bg_uri" + SUFFIX[p], "");
            Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(stored).getPath());
            assertEquals(0xFF3366CC, cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2));
            assertEquals(0, prefs().getInt("theme_bg" + SUFFIX[p], -1));
            assertEquals(0, prefs().getInt("bg_color" + SUFFIX[p], -1));

            ImageView background = keyboard(p).findViewById(R.id.iv_bg_image);
            // Polls up to 40 times at 250 ms of real time, about 10 s in all, idling the looper
            // each round, because the background image arrives after the view is built.
            for (int i = 0; i < 40 && background.getDrawable() == null; i++) {
                Thread.sleep(250);
                idle();
            }
            assertEquals(0xFF3366CC, centre(background.getDrawable()));
        }
    }

    @Test
    public void chosenThemeBecomesTheKeyboardBackground() {
        // A photo and a colour are seeded so the theme choice has both to clear.
        // first_time_permission is set true so that one tap brings up the chooser.
        prefs().edit().putString("bg_uri", "file:///photo.png").putInt("bg_color", 0xFF00FF00)
                .putBoolean("first_time_permission", true).commit();
        open();
        page(0).findViewById(R.id.llChnageBg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llTheme).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ChangeTheme themes = Robolectric.buildActivity(ChangeTheme.class, intent).setup().get();
        // ChangeTheme's list is the first child of the content frame.
        ListView list = (ListView) ((ViewGroup) themes.findViewById(android.R.id.content)).getChildAt(0);
        // Row 2 is expected to be the kbd_trans2 theme, stored together with its position 2.
        list.getChildAt(2).performClick();
        idle();

        assertEquals(R.drawable.kbd_trans2, prefs().getInt("theme_bg", 0));
        assertEquals(2, prefs().getInt("theme_pos", 0));
        // The photo is cleared to an empty string and the colour to 0, so only the theme remains.
        assertEquals("", prefs().getString("bg_uri", null));
        assertEquals(0, prefs().getInt("bg_color", -1));
        // Only the chosen row shows its animation. Row 0 is checked as an example of a row that
        // was not chosen.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.animationView).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.animationView).getVisibility());
        ImageView background = keyboard(0).findViewById(R.id.iv_bg_image);
        // Both sides go through centre, so the keyboard's drawable and the resource are read the
        // same way.
        assertEquals(colour(R.drawable.kbd_trans2), centre(background.getDrawable()));
    }

    @Test
    public void backgroundColourReplacesThemeAndPhoto() {
        open();
        for (int p = 0; p < 2; p++) {
            // A theme and a photo are seeded so the colour choice is seen to clear both.
            prefs().edit().putInt("theme_bg" + SUFFIX[p], R.drawable.kbd_trans2).putString("bg_uri" + SUFFIX[p], "file:///photo.png").commit();
            // Swatch 4 is expected to store 0xFFF44336.
            pickSwatch(page(p), R.id.llChnageBgColor, 4);
            assertEquals(0xFFF44336, prefs().getInt("bg_color" + SUFFIX[p], 0));
            assertEquals(0, prefs().getInt("theme_bg" + SUFFIX[p], -1));
            assertEquals("", prefs().getString("bg_uri" + SUFFIX[p], null));
            ImageView background = keyboard(p).findViewById(R.id.iv_bg_image);
            // The colour is set as the background of iv_bg_image, not as its drawable.
            assertEquals(0xFFF44336, ((ColorDrawable) background.getBackground()).getColor());
        }
    }

    @Test
    public void keyTextColourIsStoredAndDrawnOnTheKeys() {
        open();
        for (int p = 0; p < 2; p++) {
            View page = page(p);
            // Swatch 5 is expected to store 0xFFE91E63, both in preferences and on the preview
            // label tv_k1.
            pickSwatch(page, R.id.llFontColor, 5);
            assertEquals(0xFFE91E63, prefs().getInt("text_color" + SUFFIX[p], 0));
            assertEquals(0xFFE91E63, ((TextView) page.findViewById(R.id.tv_k1)).getCurrentTextColor());
            Bitmap key = firstKey(p);
            boolean labelInColour = false;
            // One exact pixel anywhere in the key is enough, so the key image around the label
            // does not affect the result.
            for (int x = 0; x < key.getWidth(); x++) {
                for (int y = 0; y < key.getHeight(); y++) {
                    labelInColour |= key.getPixel(x, y) == 0xFFE91E63;
                }
            }
            assertTrue(labelInColour);
        }
    }

    @Test
    public void keyImageIsStoredAndDrawnOnTheKeys() {
        open();
        for (int p = 0; p < 2; p++) {
            page(p).findViewById(R.id.llChangeIcon).performClick();
            GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_key_bg);
            // Position 2 is expected to be R.mipmap.k03; id 2 is passed to match that position.
            grid.performItemClick(grid.getChildAt(2), 2, 2);
            assertEquals(R.mipmap.k03, prefs().getInt("key_bg" + SUFFIX[p], 0));
            // Pixel (4, 4) of the drawn key is compared with the centre of k03 drawn at 8 by 8.
            assertEquals(colour(R.mipmap.k03), firstKey(p).getPixel(4, 4));
        }
    }

    @Test
    public void dimmingSliderSetsTheKeyboardShade() {
        open();
        for (int p = 0; p < 2; p++) {
            SeekBar slider = page(p).findViewById(R.id.sbopocity);
            // Progress 30 is stored unchanged and drawn as alpha 0.3, that is, progress divided by
            // 100.
            slider.setProgress(30);
            assertEquals(30, prefs().getInt("dark_bg_transparancy" + SUFFIX[p], 0));
            assertEquals(0.3f, keyboard(p).findViewById(R.id.iv_dark_image).getAlpha(), 0.001f);
        }
    }

    @Test
    public void previewsShowTheStoredLook() {
        for (String s : SUFFIX) {
            // Seeded for both suffixes before open, so each page must build its preview from its
            // own keys as it starts.
            prefs().edit().putInt("key_bg" + s, R.mipmap.k05).putInt("text_color" + s, 0xFF112233)
                    .putInt("bg_color" + s, 0xFF445566).putInt("dark_bg_transparancy" + s, 70).commit();
        }
        open();
        for (int p = 0; p < 2; p++) {
            View page = page(p);
            View key = ((GridView) page.findViewById(R.id.grid_qwer)).getChildAt(0);
            assertEquals(colour(R.mipmap.k05), centre(((ImageView) key.findViewById(R.id.iv_key_bg)).getDrawable()));
            assertEquals(0xFF112233, ((TextView) key.findViewById(R.id.tv_title)).getCurrentTextColor());
            assertEquals(0xFF445566, ((ColorDrawable) page.findViewById(R.id.iv_kbd_bg).getBackground()).getColor());
            // 70 becomes alpha 0.7 on the dark overlay, the same progress-over-100 rule the slider
            // follows.
            assertEquals(0.7f, page.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 0.001f);
            GridView middle = page.findViewById(R.id.grid_asdf);
            assertEquals("a", middle.getAdapter().getItem(0));
            // The middle row's adapter must start with a and hold exactly as many letters as the
            // grid has columns.
            assertEquals(middle.getNumColumns(), middle.getAdapter().getCount());
        }
    }
}
