/*
 * Static helpers shared by the start-package tests. They cover access to the test application and
 * its default preferences, driving the paused main looper, faking the enabled keyboard, launching
 * MainActivity, firing the reminder alarm and capturing the screen a click starts. Every helper
 * works through Robolectric shadows, so it must run inside a Robolectric test. The class keeps no
 * state of its own, but it writes global state that outlasts the call: Settings.Secure, granted
 * permissions and Utils.dictionaryisLoad.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MainActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ShowNotification;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

/** Shared steps of the start-page tests. */
final class Screens {
    static Application app() {
        // The application Robolectric built for the running test.
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // Tests seed and read app flags such as isPhotoSet and theme_no through this default
        // preferences file.
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that becomes due. idle(0)
        // runs only the tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the main looper and background work run until ok holds, for at most 10 s. */
    static void waitUntil(BooleanSupplier ok) throws InterruptedException {
        // The condition is checked before each round, so the loop exits early. Each round runs 50
        // ms of looper time, then sleeps 50 ms so background threads can progress. At most 200
        // rounds gives 10 s in total.
        for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(50);
        }
        // A condition that never holds ends in a plain assertion failure, not a timeout exception.
        assertTrue(ok.getAsBoolean());
    }

    /** Enables SimpleIME; it is the default input method only when chosen is true. */
    static void enableKeyboard(boolean chosen) {
        // The arguments are the package, the service class, the label "KT" and no settings
        // activity.
        InputMethodInfo info = new InputMethodInfo(app().getPackageName(), SimpleIME.class.getName(), "KT", null);
        shadowOf((InputMethodManager) app().getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
        // flattenToShortString names this app's SimpleIME. The other string names a different
        // input method, so SimpleIME stays enabled but is not the default.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                chosen ? new ComponentName(app(), SimpleIME.class).flattenToShortString() : "other.ime/.Ime");
    }

    /** MainActivity as StartActivity opens it, with its permissions granted and the word list already loaded. */
    static ActivityController<MainActivity> main() {
        // All three permissions are granted, so the activity starts with them already held.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        // The flag is set before setup(), so the activity sees it from creation on. The static
        // stays true afterwards.
        Utils.dictionaryisLoad = true;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Fires the next alarm twice; a repeating reminder starts ShowNotification both times. */
    static void reminderFiresTwice() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        for (int i = 0; i < 2; i++) {
            // The started-services list is cleared before each firing, so getNextStartedService
            // can only return the service this firing started.
            shadowOf(app()).clearStartedServices();
            // The alarm is peeked again on each round; the second round needs it still scheduled
            // after the first.
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            Intent started = shadowOf(app()).getNextStartedService();
            assertNotNull(started);
            assertEquals(ShowNotification.class.getName(), started.getComponent().getClassName());
        }
    }

    /** Clicks the view and returns the intent of the screen it started. */
    static Intent click(Activity activity, int id) {
        // performClick runs the listener synchronously. getNextStartedActivity then takes the
        // oldest start not yet consumed, or null if there is none.
        activity.findViewById(id).performClick();
        return shadowOf(app()).getNextStartedActivity();
    }

    private Screens() {
    }
}
