/*
 * Tests the keyboard settings screen. Its three switches must mirror and write the photo_keyboard
 * feedback flags. Its rows must start the store rating page, a share chooser, the policy link and
 * two customising screens. The key-colour screen must keep a single adaptive banner and show an
 * exit dialog after its interstitial, whether the ad is dismissed or fails to show. A local
 * InterstitialAd subclass, installed through AdHapler, lets the test count shows and fire the ad
 * callbacks itself.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardKeyIconActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardSetting;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SelteTraActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads.AdHapler;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingTest {

    private KeyboardSetting screen;

    /** An interstitial that counts its shows and keeps its callback. */
    private static class Interstitial extends InterstitialAd {
        int shows;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            // Only counts, and nothing is displayed, so the test must invoke the saved callback
            // itself to move the screen on.
            shows++;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            // Keeps the callback the screen registers, so the test can later report dismissal or
            // failure the way the ad SDK would.
            this.callback = callback;
        }
    }

    /**
     * Clicks a row and returns the next activity intent the screen started, or null if it started
     * none.
     */
    private Intent click(View row) {
        row.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void switchesShowAndStoreTheKeyboardFeedback() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
        // Mixed true and false values check each switch independently; commit writes
        // synchronously, so the values are stored before the screen is built and reads them.
        prefs.edit().putBoolean("preview", false).putBoolean("sound", true).putBoolean("viberation", false).commit();
        screen = Robolectric.buildActivity(KeyboardSetting.class).setup().get();
        assertFalse(screen.binding.preview.isChecked());
        assertTrue(screen.binding.sound.isChecked());
        assertFalse(screen.binding.viberation.isChecked());

        // Each click flips its switch, and the stored flag must flip with it, so one tap per
        // switch checks both the listener and the key it writes.
        screen.binding.preview.performClick();
        screen.binding.sound.performClick();
        screen.binding.viberation.performClick();
        assertTrue(prefs.getBoolean("preview", false));
        assertFalse(prefs.getBoolean("sound", true));
        assertTrue(prefs.getBoolean("viberation", false));
    }

    @Test
    public void rowsOpenRateSharePolicyKeyColourAndKeyIcon() {
        screen = Robolectric.buildActivity(KeyboardSetting.class).setup().get();
        // The rating row must open the store details page built from this package's own name.
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(), click(screen.binding.llRateSetting).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, click(screen.binding.llShareApp).getAction());
        assertEquals(screen.getString(R.string.privacy_policy), click(screen.binding.llPolicy).getDataString());
        assertEquals(SelteTraActivity.class.getName(), click(screen.binding.keyColor).getComponent().getClassName());
        assertEquals(KeyboardKeyIconActivity.class.getName(), click(screen.binding.keyIcon).getComponent().getClassName());
    }

    @Test
    public void keyColourScreenKeepsOneBannerAndBackAsksToExitOnceTheInterstitialIsDone() {
        screen = Robolectric.buildActivity(KeyboardSetting.class).setup().get();
        // The key-colour row's intent is reused to build SelteTraActivity, so that screen runs
        // with whatever extras the row adds.
        ActivityController<SelteTraActivity> look = Robolectric.buildActivity(SelteTraActivity.class, click(screen.binding.keyColor)).setup();
        // A pause and resume cycle must not add a second banner: the ad frame must still hold
        // exactly one child.
        look.pause().resume();
        assertEquals(1, ((FrameLayout) look.get().findViewById(R.id.fmAdaptive)).getChildCount());

        Interstitial ad = new Interstitial();
        // Installs the counting ad before back is pressed so the back handler finds it through
        // AdHapler.
        AdHapler.setInterstitialAd(ad);
        look.get().onBackPressed();
        // Back shows the ad, and reporting its dismissal is what brings up the first exit dialog.
        ad.callback.onAdDismissedFullScreenContent();
        Dialog first = ShadowDialog.getLatestDialog();
        // After that dialog is closed, a second back must not show the ad again (shows stays 1)
        // but must open a new exit dialog.
        first.findViewById(R.id.bt_close).performClick();
        look.get().onBackPressed();
        assertEquals(1, ad.shows);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        // The ad is installed again and this time reported as failing to show; the exit dialog
        // must appear on failure too.
        AdHapler.setInterstitialAd(ad);
        look.get().onBackPressed();
        ad.callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Clears the static ad so it does not carry over into later tests.
        AdHapler.setInterstitialAd(null);
    }
}
