/*
 * Opens KeypadSettingActivity the way a user does, through item 0 of MainActivity's settings
 * popup. It then checks that each control writes its SharedPreferences key: checkboxes toggle
 * booleans, seek bars store progress along with a derived sound level or keyboard height, and the
 * colour dialog stores a hex colour. The screen is built from the intent the main screen started,
 * so the test follows the real wiring between the screens.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.app;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.idle;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.prefs;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeypadSettingActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MainActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class KeypadSettingActivityTest {

    @Test
    public void togglesBarsAndColoursAreStored() {
        MainActivity main = Screens.main().get();
        main.findViewById(R.id.btnkeyboardSetting).performClick();
        // The menu is a popup window, so it is found through the application's latest popup rather
        // than the activity's views.
        ListView menu = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.listView1);
        shadowOf(menu).performItemClick(0);
        KeypadSettingActivity settings = Robolectric.buildActivity(KeypadSettingActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup().get();

        for (int box : new int[]{R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5}) {
            settings.findViewById(box).performClick();
        }
        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the assertion.
        SharedPreferences prefs = prefs();
        assertFalse(prefs.getBoolean("capsEnable", true));
        assertFalse(prefs.getBoolean("prevEnable", true));
        assertTrue(prefs.getBoolean("vibEnable", false));
        assertFalse(prefs.getBoolean("soundEnable", true));
        assertFalse(prefs.getBoolean("suggestionEnable", true));

        // Progress 30 gives soundLevel 0.3, that is, progress divided by 100.
        slide(settings, R.id.seekBar1, 30);
        slide(settings, R.id.seekBarHeight, 3);
        slide(settings, R.id.seekBarLandHeight, 0);
        assertEquals(30, prefs.getInt("progress", -1));
        assertEquals(0.3f, prefs.getFloat("soundLevel", -1), 0.001f);
        // At portrait progress 3 the stored height is a third of the screen height plus 110 dp in
        // pixels.
        int height = settings.getResources().getDisplayMetrics().heightPixels / 3 + Utils.pxFromDp(settings, 110);
        assertEquals(height, prefs.getInt("keyboardHeight", -1));
        assertEquals(3, prefs.getInt("progressDefault", -1));
        // At landscape progress 0 the stored height is half the screen width minus 20 dp in
        // pixels.
        int land = settings.getResources().getDisplayMetrics().widthPixels / 2 - Utils.pxFromDp(settings, 20);
        assertEquals(land, prefs.getInt("keyboardHeightLand", -1));
        assertEquals(0, prefs.getInt("progressDefaultLand", -1));

        pickRed(settings, R.id.textColorBtn);
        pickRed(settings, R.id.ChngePreviewColorBtn);
        // Only the "#ff0000," prefix is checked; the text after the comma is left free.
        assertTrue(prefs.getString("textcolor", "").startsWith("#ff0000,"));
        assertTrue(prefs.getString("previewtextcolor", "").startsWith("#ff0000,"));
    }

    private void slide(KeypadSettingActivity settings, int id, int progress) {
        SeekBar bar = settings.findViewById(id);
        bar.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch. The screen stores values in that
        // callback, so the test calls it directly.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Opens the colour dialog, touches full saturation and brightness at hue 0, and confirms. */
    private void pickRed(KeypadSettingActivity settings, int button) {
        settings.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Lets the dialog lay out, so that the square has a real width before it is touched.
        idle(0);
        View square = dialog.findViewById(R.id.ambilwarna_viewSatBri);
        long now = SystemClock.uptimeMillis();
        // x at width + 10 and y at 0 aim at the square's top-right corner.
        square.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, square.getWidth() + 10, 0, 0));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm click posted, so the preferences are written before the test
        // reads them.
        idle(0);
    }
}
