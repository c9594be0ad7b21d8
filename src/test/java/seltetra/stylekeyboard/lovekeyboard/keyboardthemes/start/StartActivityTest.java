/*
 * Tests of StartActivity. Each button must start the expected screen or link, and confirming the
 * back-press dialog must finish the activity. The promotion banner must start from the stored
 * position, open that entry's link and then advance to the next image.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.app;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.click;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.idle;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MainActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SharedPrefHelper;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity.GifActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void buttonsOpenTheirScreensAndLinksAndBackAsksToExit() {
        // Both permissions are granted before setup, so the screen starts with them held.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The rate button must open exactly this Play Store link built from the package name.
        String store = "https://play.google.com/store/apps/details?id=" + app().getPackageName();

        assertEquals(MainActivity.class.getName(), click(start, R.id.startlayout).getComponent().getClassName());
        assertEquals(GifActivity.class.getName(), click(start, R.id.GifDownload).getComponent().getClassName());
        assertEquals(store, click(start, R.id.RateApp).getDataString());
        // The share click starts a chooser. The real share intent is the chooser's EXTRA_INTENT,
        // and its text must end with the store link.
        Intent share = click(start, R.id.ShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app().getPackageName()));
        // The "more" and "music" buttons open the links stored in the moreapp and privacy_policy
        // string resources.
        assertEquals(app().getString(R.string.moreapp), click(start, R.id.more).getDataString());
        assertEquals(app().getString(R.string.privacy_policy), click(start, R.id.music).getDataString());

        start.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Work posted by the click runs before isFinishing is checked.
        idle(0);
        assertTrue(start.isFinishing());
    }

    @Test
    public void promotionOpensTheLinkOfTheImageShownAndMovesOn() {
        // A new process starts with bannerpos 0 while the stored position is 3.
        Constants.bannerpos = 0;
        // The stored value 3 must win over the static 0.
        new SharedPrefHelper(app()).setInt("bannerpos", 3);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ImageView promotion = start.findViewById(R.id.imgAds);
        // getCreatedFromResId shows which resource the ImageView was loaded from. Here that is
        // bannerads[3].
        assertEquals(Constants.bannerads[3], shadowOf(promotion.getDrawable()).getCreatedFromResId());

        assertEquals(Constants.banneradslinks[3], click(start, R.id.imgAds).getDataString());
        // For example, with position 3 the screen shows bannerads[3], a click opens
        // banneradslinks[3], and the image then becomes bannerads[4].
        assertEquals(Constants.bannerads[4], shadowOf(promotion.getDrawable()).getCreatedFromResId());
    }
}
