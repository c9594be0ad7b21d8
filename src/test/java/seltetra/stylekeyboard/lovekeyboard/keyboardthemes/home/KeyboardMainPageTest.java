/*
 * Drives the home screen through Robolectric. A first launch must store all three feedback
 * switches as off and show llReal. Each home button must start its own screen. The photo button's
 * dialog leads either to the theme screen or, through a gallery pick and the crop screen, to
 * storing the cropped photo as the keyboard background. Started activities are popped from the
 * activity's shadow queue one per click, so each assertion consumes exactly the intent its own
 * click produced.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.BlackgroundStoreActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ChangeTheme;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.CropImageActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.FontActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardMainPage;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardSetting;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.LanguageACtivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SelteTraActivity;

@RunWith(RobolectricTestRunner.class)
public class KeyboardMainPageTest {

    private KeyboardMainPage page;

    /**
     * Clicks, then pops the next started intent; if the click starts nothing,
     * getNextStartedActivity is null and the getComponent call throws.
     */
    private String opened(View button) {
        button.performClick();
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstVisitTurnsFeedbackOffAndButtonsOpenTheirScreens() {
        page = Robolectric.buildActivity(KeyboardMainPage.class).setup().get();
        // Runs posted main-looper work so anything the first visit schedules has finished before
        // the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = page.getSharedPreferences("photo_keyboard", 0);
        // The reads default to true, so these assertions pass only if the page actually stored
        // false, not merely if the keys are absent.
        assertFalse(prefs.getBoolean("sound", true));
        assertFalse(prefs.getBoolean("viberation", true));
        assertFalse(prefs.getBoolean("preview", true));
        assertEquals(View.VISIBLE, page.binding.llReal.getVisibility());

        assertEquals(BlackgroundStoreActivity.class.getName(), opened(page.binding.btnStore));
        assertEquals(LanguageACtivity.class.getName(), opened(page.binding.btnLang));
        assertEquals(ChangeTheme.class.getName(), opened(page.binding.btnTheme));
        assertEquals(KeyboardSetting.class.getName(), opened(page.binding.btnSetting));
        assertEquals(FontActivity.class.getName(), opened(page.binding.btnFont));
        page.binding.btnPhotoKB.performClick();
        // The photo button opens a dialog instead of a screen, so the theme row is clicked inside
        // the latest dialog.
        assertEquals(ChangeTheme.class.getName(), opened(ShadowDialog.getLatestDialog().findViewById(R.id.llTheme)));
    }

    @Test
    public void galleryPhotoIsCroppedAndBecomesTheBackground() throws Exception {
        page = Robolectric.buildActivity(KeyboardMainPage.class).setup().get();
        ShadowActivity shadow = shadowOf(page);
        page.binding.btnPhotoKB.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llGallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // Writes a real 60 by 40 PNG so the file URI returned as the pick result points at an
        // image the crop screen can decode.
        File photo = new File(page.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        // The crop screen is built from the exact intent the page started, so it gets the same
        // extras; idling lets its image load finish before save is pressed.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        cropper.findViewById(R.id.save_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // after_crop is read as a static on SelteTraActivity once save has run, so the stored
        // preference can be compared with it.
        String cropped = SelteTraActivity.after_crop.toString();
        // Result data is null here, so the page must take the cropped URI from that shared static
        // and not from the returned intent.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);

        assertEquals(cropped, page.prefs.getString("bg_uri", null));
        // theme_bg is reset to 0 so no theme drawable takes precedence over the stored photo; the
        // page then opens SelteTraActivity.
        assertEquals(0, page.prefs.getInt("theme_bg", -1));
        assertEquals(SelteTraActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
