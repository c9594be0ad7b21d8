/*
 * Walks EnableActivity through keyboard setup, editing secure settings between clicks and focus
 * changes. At first the button opens the input-method settings. Once SimpleIME is enabled, the
 * button shows the picker instead and starts nothing. Once SimpleIME is also the default, a focus
 * change opens DrawerActivity and finishes the screen. The custom shadow counts pickers, because
 * the plain shadow does not record them.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInputMethodManager;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.DrawerActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.EnableActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EnableActivityTest.PickerShadow.class)
public class EnableActivityTest {

    /** Counts the input-method pickers shown, which the plain shadow does not record. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * The counter is static so the test can read it from outside the shadow instance.
         */
        static int pickers;

        @Implementation
        protected void showInputMethodPicker() {
            pickers++;
        }
    }

    @Test
    public void buttonEnablesThenSelectsKeyboardThenOpensDrawer() {
        Application app = RuntimeEnvironment.getApplication();
        String ime = new ComponentName(app, SimpleIME.class).flattenToShortString();
        // Reset because the static counter would otherwise carry counts across tests run in the
        // same process.
        PickerShadow.pickers = 0;
        ActivityController<EnableActivity> controller = Robolectric.buildActivity(EnableActivity.class).setup();
        EnableActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);

        activity.binding.btnEnable.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadow.getNextStartedActivity().getAction());

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, ime);
        // Pausing, resuming and then gaining focus mimics coming back from the settings screen
        // before the next click.
        controller.pause().resume().windowFocusChanged(true);
        activity.binding.btnEnable.performClick();
        assertEquals(1, PickerShadow.pickers);
        // With the keyboard enabled but not default, the click shows one picker and starts no
        // activity.
        assertNull(shadow.getNextStartedActivity());

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime);
        // Losing and then regaining focus is what triggers the screen to check the settings again
        // and move on.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertEquals(DrawerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
