/*
 * Robolectric tests of the reminder flow. StartBootActivity arms an alarm whose intent starts
 * ShowNotification, and that service posts a reminder whose tap opens ChooseImageActivity. Leaving
 * that screen arms the next alarm roughly a week ahead, at the reminder hour, minute and second. A
 * boot after the daily reminder re-arms a daily repeating alarm at the stored time. MainActivity
 * posts its own notification when the user leaves while another keyboard is the default. The
 * reminder minute and second are static Utils fields, so they are reset after every test.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.app;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.prefs;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.waitUntil;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.Collections;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ChooseImageActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MainActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ShowNotification;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.StartBootActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @After
    public void restoreReminderTime() {
        // The first test sets these statics to 30 and 15. Resetting them stops a later test in the
        // same sandbox from inheriting those values.
        Utils.MinuteNotification = 0;
        Utils.SecondNotification = 0;
    }

    @Test
    public void alarmPostsThePhotoReminderWhoseScreenSetsTheNextOneAtTheReminderTime() throws Exception {
        Screens.enableKeyboard(true);
        // Seeds the photo-is-set flag, which the reminder path reads from the default preferences.
        prefs().edit().putBoolean("isPhotoSet", true).commit();
        Robolectric.buildActivity(StartBootActivity.class).setup();
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // The PendingIntent is unwrapped before any alarm fires, so the same intent can start
        // ShowNotification directly further down.
        Intent fired = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        // Proves the armed alarm is a repeating one that starts ShowNotification on each firing.
        Screens.reminderFiresTwice();

        Robolectric.buildService(ShowNotification.class, fired).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The post may come from background work, so waitUntil drives the looper and sleeps until
        // exactly one notification exists.
        waitUntil(() -> shadowOf(manager).size() == 1);
        Notification reminder = shadowOf(manager).getNotification(Utils.Noti_ID);
        // The notification's channel must already be registered; on Android 8 and later a post
        // without a valid channel is not shown.
        assertNotNull(manager.getNotificationChannel(reminder.getChannelId()));
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(ChooseImageActivity.class.getName(), tap.getComponent().getClassName());
        // The service records that this reminder was shown by setting fiveMinNoti, possibly after
        // the notification itself appears.
        waitUntil(() -> prefs().getBoolean("fiveMinNoti", false));
        Screens.reminderFiresTwice();

        // These values are set before the photo screen opens. The alarm it arms must then fall at
        // HourNotification:30:15.
        Utils.MinuteNotification = 30;
        Utils.SecondNotification = 15;
        // The tap intent is passed in, so the screen starts exactly as it would from the
        // notification.
        ActivityController<ChooseImageActivity> photo = Robolectric.buildActivity(ChooseImageActivity.class, tap).setup();
        photo.get().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        long next = shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime;
        // The alarm must fall within one day of now plus seven days. Setting the clock time to the
        // reminder's shifts it by under a day. For example, the assertion accepts any trigger
        // between six and eight days from now.
        assertTrue(Math.abs(next - System.currentTimeMillis() - Utils.sevendayMillisecond) <= Utils.onDayMilisecond);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(next);
        // Calendar.getInstance uses the default time zone, so the hour is compared in local time.
        assertEquals(Utils.HourNotification, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(15, at.get(Calendar.SECOND));
        Screens.reminderFiresTwice();
        // The alarm fires ShowNotification both before and after the screen is destroyed, so
        // destroying the activity does not cancel it.
        photo.destroy();
        Screens.reminderFiresTwice();
    }

    @Test
    public void bootAfterTheDailyReminderArmsItAgainAtItsTimeAndEveryDay() {
        Screens.enableKeyboard(true);
        // The time is one day ahead, so it is still in the future when the boot screen reads it.
        long tomorrow = System.currentTimeMillis() + Utils.onDayMilisecond;
        prefs().edit().putBoolean("isPhotoSet", true).putBoolean("fiveMinNoti", true).putLong("tomorrowMili", tomorrow).commit();
        Robolectric.buildActivity(StartBootActivity.class).setup();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        // The alarm must use the stored time unchanged and repeat daily.
        assertEquals(tomorrow, alarm.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Screens.reminderFiresTwice();
    }

    @Test
    public void leavingTheAppWithTheKeyboardNotChosenPostsTheReminderBeforeDestroy() {
        // The keyboard is enabled but not chosen, which is the case that should trigger the
        // reminder.
        Screens.enableKeyboard(false);
        ActivityController<MainActivity> main = Screens.main().windowFocusChanged(true);
        // From Android 5.1 only the app's own process is listed; once the user has left, it is no
        // longer in the foreground.
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(app().getPackageName(), Process.myPid(), null);
        // IMPORTANCE_CACHED marks the process as in the background rather than the foreground.
        own.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(own));
        // The activity is only paused and stopped, never destroyed. The assertion therefore shows
        // that the post happens before onDestroy.
        main.pause().stop();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(Utils.NOTIFICATION_ID));
    }
}
