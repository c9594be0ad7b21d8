/*
 * Each test runs the splash screen and checks where it routes. By default it goes to
 * EnableActivity. Once SimpleIME is both enabled and the default input method in secure settings,
 * it goes to DrawerActivity. After back is pressed, it goes nowhere. Each test starts with a fresh
 * Robolectric application and settings.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchRouteTest {

    /**
     * Returns the class name of the activity that the splash started within seven seconds of
     * main-looper time. It throws NullPointerException if none was started.
     */
    private String landing() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensEnableScreenUntilKeyboardIsEnabledAndSelected() {
        // No input-method settings are written here, so the keyboard counts as neither enabled nor
        // selected.
        assertEquals(EnableActivity.class.getName(), landing());
    }

    @Test
    public void opensDrawerHomeWhenKeyboardIsEnabledAndSelected() {
        Application app = RuntimeEnvironment.getApplication();
        // flattenToShortString gives the package/.Class form, which the test writes into both
        // secure settings.
        String ime = new ComponentName(app, SimpleIME.class).flattenToShortString();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, ime);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime);
        assertEquals(DrawerActivity.class.getName(), landing());
    }

    @Test
    public void leavingTheSplashWithBackOpensNothingLater() {
        // Back is pressed straight after setup, before any delayed message has run. Idling
        // afterwards shows that the pending route starts no activity.
        Robolectric.buildActivity(SplashActivity.class).setup().get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
