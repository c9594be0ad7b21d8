/*
 * Tests of screens and components the start page does not open directly. These are the two
 * AppOpenManager classes, SplashScreen, StartBootActivity, KeyboardSetService, SearchActivity and
 * KeyboardEditActivity. HeldAd takes the place of loaded app-open ads and records the callback and
 * the showing activity. Tests can then drive show and dismiss by hand and check where each ad
 * appeared. Much of the state is static: the Utils flags and MyApplication.appOpenManager. Tests
 * set these directly, and KeyboardSetService reacts to them while it runs.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.app;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.idle;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.waitUntil;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.AppOpenManager;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardEditActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardSetService;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MyApplication;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SearchActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ShowNotification;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SplashScreen;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.StartBootActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    /** An app-open ad that keeps its callback and the screen it was shown on. */
    private static class HeldAd extends AppOpenAd {
        /**
         * Set by either setFullScreenContentCallback or the two-argument show, whichever the
         * manager uses.
         */
        FullScreenContentCallback callback;
        /**
         * Stays null until a manager shows this ad.
         */
        Activity shownOn;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }

        @Override
        public void show(Activity activity, FullScreenContentCallback callback) {
            shownOn = activity;
            this.callback = callback;
        }
    }

    @Test
    public void appOpenManagersFetchAndShowAgainOnceTheFirstAdIsDismissed() {
        // Both managers are built on the test application. Their ads are then replaced through the
        // public appOpenAd fields.
        AppOpenManager top = new AppOpenManager((MyApplication) app(), app());
        seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads.AppOpenManager ads =
                new seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads.AppOpenManager((MyApplication) app(), app());
        HeldAd first = new HeldAd(), second = new HeldAd(), next = new HeldAd();
        top.appOpenAd = first;
        ads.appOpenAd = second;
        // Starting an activity must make both managers show their ad and set its callback. Without
        // that, the loop below fails with a NullPointerException.
        Robolectric.buildActivity(Activity.class).setup();
        for (HeldAd ad : new HeldAd[]{first, second}) {
            // Calling showed and then dismissed mimics the user closing each ad.
            ad.callback.onAdShowedFullScreenContent();
            ad.callback.onAdDismissedFullScreenContent();
        }
        // Only the ads-package manager gets a fresh ad. The top-level one must have started a new
        // fetch instead, which the non-null loadCallback confirms.
        ads.appOpenAd = next;
        Activity later = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(top.loadCallback);
        // The fresh ad must be shown on the activity started after the dismissal.
        assertSame(later, next.shownOn);
    }

    @Test
    public void appOpenAdIsShownOverTheSplashAfterAnOlderScreenCloses() throws Exception {
        AppOpenManager top = new AppOpenManager((MyApplication) app(), app());
        seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads.AppOpenManager ads =
                new seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads.AppOpenManager((MyApplication) app(), app());
        ActivityController<Activity> older = Robolectric.buildActivity(Activity.class).setup();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The older screen is destroyed after the splash has started. The managers must still
        // treat the splash as the current activity.
        older.pause().stop().destroy();
        HeldAd[] held = {new HeldAd(), new HeldAd(), new HeldAd()};
        top.appOpenAd = held[0];
        ads.appOpenAd = held[1];
        // getDeclaredField finds only fields declared by the runtime class itself. The field is
        // private, so setAccessible is needed before setting it.
        Field field = MyApplication.appOpenManager.getClass().getDeclaredField("appOpenAd");
        field.setAccessible(true);
        field.set(MyApplication.appOpenManager, held[2]);
        top.showAdIfAvailable();
        ads.showAdIfAvailable();
        // Any work the managers posted, including delayed work up to 5 s, runs before the checks.
        idle(5000);
        for (HeldAd ad : held) {
            assertSame(splash, ad.shownOn);
        }
    }

    @Test
    public void splashScreenOpensStartActivityOnceTheAppOpenAdFails() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // No real ad can load in this test, so 5 s of looper time must be enough for the splash to
        // move on.
        idle(5000);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startBootActivityFinishesAndLoadsTheWordList() throws Exception {
        // The load flag and word list are reset first, so the load can only come from this
        // activity.
        Utils.dictionaryisLoad = false;
        Utils.SuggestionWords.clear();
        Activity boot = Robolectric.buildActivity(StartBootActivity.class).setup().get();
        assertTrue(boot.isFinishing());
        // The word list loads in the background, so waitUntil is needed after the activity has
        // finished.
        waitUntil(() -> Utils.dictionaryisLoad);
        assertTrue(Utils.SuggestionWords.contains("the"));
    }

    @Test
    public void keyboardSetServiceArmsTheReminderOnceTheKeyboardIsChosenAndRestartsItself() throws Exception {
        Screens.enableKeyboard(true);
        // KeyboardSetService reads these static flags rather than preferences.
        Utils.isPhotoSet = true;
        Utils.fiveminNofication = false;
        Utils.isComeFromBootingActivity = true;
        // The service is only created, never given a start command, and it arms the alarm from
        // that state.
        ServiceController<KeyboardSetService> service = Robolectric.buildService(KeyboardSetService.class).create();
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // The alarm appears asynchronously, so the test waits for it.
        waitUntil(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        Intent alarm = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(ShowNotification.class.getName(), alarm.getComponent().getClassName());
        Screens.reminderFiresTwice();

        long tomorrow = System.currentTimeMillis() + Utils.onDayMilisecond;
        Utils.iferaseNoficationThenCallMilliSecond = tomorrow;
        Utils.fiveminNofication = true;
        Utils.isComeFromBootingActivity = true;
        // Changing the flags while the service runs must make it arm a daily alarm at the given
        // time. anyMatch is used because the earlier alarm may still be scheduled.
        waitUntil(() -> shadowOf(alarms).getScheduledAlarms().stream().anyMatch(a -> a.triggerAtTime == tomorrow));
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).peekNextScheduledAlarm().interval);
        Screens.reminderFiresTwice();
        // Put back to false so the service does not keep acting on the daily-reminder case.
        Utils.fiveminNofication = false;

        service.destroy();
        // Destroying the service must start it again.
        assertEquals(KeyboardSetService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void searchActivityOpensAndDoneClosesIt() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The static flag is true while the screen is open and false after Done.
        assertTrue(Utils.isSearchOpen);
        search.findViewById(R.id.DoneBtn).performClick();
        assertTrue(search.isFinishing());
        assertFalse(Utils.isSearchOpen);
    }

    @Test
    public void keyboardEditActivityShowsItsLayout() {
        KeyboardEditActivity edit = Robolectric.buildActivity(KeyboardEditActivity.class).setup().get();
        assertNotNull(edit.findViewById(R.id.toolbar));
    }
}
