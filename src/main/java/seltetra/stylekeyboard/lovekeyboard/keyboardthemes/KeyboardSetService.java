/*
 * Keeps the notification alarm for ShowNotification in step with whether this keyboard is both
 * enabled and the default input method. onCreate starts a Timer that runs StatusCheckTask on the
 * timer thread, first 2 seconds after creation and then every 2 seconds. Each tick either arms the
 * alarm through scheduleNotification or cancels it through unsetAlarm. Arming depends on flags in
 * Utils that other code sets, and scheduleNotification clears Utils.isComeFromBootingActivity so
 * that later ticks leave the alarm alone. onDestroy stops the timer and starts the service again.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class KeyboardSetService extends Service {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    TimerTask checkTask = new StatusCheckTask();
    private Timer timer;

    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        editor = prefs.edit();
        timer = new Timer();
        // The first run comes after 2000 ms and then every 2000 ms, on the Timer's own background
        // thread rather than the main thread.
        timer.schedule(checkTask, 2000, 2000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, so it only runs as a started service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void onDestroy() {
        try {
            timer.cancel();
            checkTask.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starting the service again right after the timer is cancelled creates a new instance
        // with a fresh Timer, so the checks resume.
        startService(new Intent(this.getApplicationContext(), KeyboardSetService.class));
    }

    private boolean isImeEnabled() {
        InputMethodManager imm;
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Matches when the package name appears anywhere in the string form of the enabled input
        // method list, rather than by comparing component names.
        if (imm.getEnabledInputMethodList().toString().contains(getApplicationContext().getPackageName())) {
            return true;
        }
        return false;
    }

    private boolean isDefaultIme() {
        ComponentName imeComponent = new ComponentName(this.getApplicationContext(), SimpleIME.class);
        String defaultIme = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // The stored default is a flattened component string, and equality with SimpleIME's
        // component decides whether this keyboard is the one in use.
        ComponentName defaultComponent = ComponentName.unflattenFromString(defaultIme);
        return imeComponent.equals(defaultComponent);
    }

    public void unsetAlarm() {
        Intent myIntent = new Intent(getApplicationContext(), ShowNotification.class);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Same target class, request code 0 and flags 0 as the alarms set in scheduleNotification,
        // which is what lets cancel match them.
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, myIntent, 0);
        alarmManager.cancel(pendingIntent);
        Log.v("StopAlaram", "cancelling notification");
    }

    private void scheduleNotification() {
        Log.v("SetAlaram", "Set notification");
        // Nothing is armed until Utils.isPhotoSet is true.
        if (!Utils.isPhotoSet) {
            return;
        }
        //either the seven day notification or the five minute one
        if (!Utils.fiveminNofication) {
            Log.v("SevenDay", "Set notification");

            // Only the first tick after isComeFromBootingActivity is set does any work, and
            // clearing it here keeps the 2-second timer from re-arming the alarm on every tick.
            if (Utils.isComeFromBootingActivity) {
                Utils.isComeFromBootingActivity = false;
                Intent myIntent = new Intent(getApplicationContext(), ShowNotification.class);
                PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, myIntent, 0);

                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                Calendar calendar = Calendar.getInstance();
                // Starts from the stored time plus the seven-day span, then replaces the clock
                // time with the configured hour, minute and second while keeping that date.
                calendar.setTimeInMillis(Utils.afterthisdayShowNotificationForPotrait + Utils.sevendayMillisecond);
                calendar.set(Calendar.HOUR_OF_DAY, Utils.HourNotification);
                calendar.set(Calendar.MINUTE, Utils.MinuteNotification);
                calendar.set(Calendar.SECOND, Utils.SecondNotification);
                //setRepeating() lets you specify a precise custom interval.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        } else {
            if (Utils.isComeFromBootingActivity) {
                Utils.isComeFromBootingActivity = false;
                // re-arm at the time ShowNotification saved, repeating daily as it does
                Log.v("FiveMin", "Set notification");
                Intent myIntent = new Intent(getApplicationContext(), ShowNotification.class);
                PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, myIntent, 0);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, Utils.iferaseNoficationThenCallMilliSecond, AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        }
    }

    class StatusCheckTask extends TimerTask {
        @Override
        public void run() {
            if (isImeEnabled() && isDefaultIme()) {
                scheduleNotification();
            } else {
                // Runs on every tick while the keyboard is not both enabled and default, so the
                // alarm stays cancelled for as long as that lasts.
                unsetAlarm();
            }
            Log.e("Log", "Running");
        }
    }
}
