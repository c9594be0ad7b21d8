/*
 * A background service polls every two seconds, on a Timer thread, whether this app's keyboard is
 * both enabled and the default input method. On the first poll where both hold, it posts a
 * notification that opens ChooseImageActivity and vibrates. It then re-arms an AlarmManager alarm
 * that restarts this same service a day later and records that time in Utils and in default shared
 * preferences. Finally it stops itself and cancels the timer.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;

import java.util.Timer;
import java.util.TimerTask;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class ShowNotification extends Service {
    /**
     * Created in onCreate and cancelled only in PhotoNotification, so polling continues until both
     * keyboard checks pass.
     */
    private Timer timer;
    TimerTask notificationTask = new PhotoNotificationTask();

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        super.onCreate();
        timer = new Timer();
        // First run after 2000 ms, then again 2000 ms after each run, all on the Timer's own
        // thread.
        this.timer.schedule(this.notificationTask, 2000, 2000);
    }

    public void PhotoNotification() {
        if (isInputMethodEnabled() && isDefaultInputMethod()) {
            Intent intentOffer = new Intent(this, ChooseImageActivity.class);
            intentOffer.putExtra("NotificationFlg", true);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // From Android 8 a notification is shown only on a channel that exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel("reminder", "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
            }
            // The fixed Utils.Noti_ID makes a later notification replace this one instead of
            // stacking, and auto-cancel removes it when tapped.
            notificationManager.notify(Utils.Noti_ID, new NotificationCompat.Builder(this, "reminder")
                            .setAutoCancel(true)
                            .setContentIntent(PendingIntent.getActivity(this, 0, intentOffer, PendingIntent.FLAG_UPDATE_CURRENT))
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setContentText("Image Changed")
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setSmallIcon(R.drawable.ic_logo)
                            .setTicker(getResources().getString(R.string.app_name))
                            .setWhen(System.currentTimeMillis())
                            .build());
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(400);
            Intent intent = new Intent(getApplicationContext(), ShowNotification.class);
            // Request code 0 and an equal intent give the same PendingIntent that
            // StartBootActivity and unsetAlarm build, so the cancel below clears any alarm they
            // set before the new one is armed.
            PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, intent, 0);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            // If now is T, the alarm first fires at T plus Utils.onDayMilisecond and then every
            // INTERVAL_DAY; the value stays in Utils for StartBootActivity's second branch.
            Utils.iferaseNoficationThenCallMilliSecond = System.currentTimeMillis() + Utils.onDayMilisecond;
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, Utils.iferaseNoficationThenCallMilliSecond, AlarmManager.INTERVAL_DAY, pendingIntent);
            editor.putLong("tomorrowMili", System.currentTimeMillis() + Utils.onDayMilisecond);
            editor.putBoolean("fiveMinNoti", true);
            // commit writes synchronously, so both values are stored before
            // Utils.setStaticVariables runs.
            editor.commit();
            Utils.setStaticVariables(getApplicationContext());
            stopService(new Intent(getApplicationContext(), ShowNotification.class));
            // The service has no onDestroy, so stopService alone leaves the Timer thread polling;
            // cancel stops further runs.
            this.timer.cancel();
            Log.i("ShowNotification", "Notification created");
        }
    }

    public void unsetAlarm() {
        ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(PendingIntent.getService(getApplicationContext(), 0, new Intent(getApplicationContext(), ShowNotification.class), 0));
        Log.v("StopAlaram", "cancelling notification");
    }

    /**
     * An inner class, so run reaches the enclosing service instance; run executes on the Timer
     * thread.
     */
    class PhotoNotificationTask extends TimerTask {
        PhotoNotificationTask() {
        }

        public void run() {
            ShowNotification.this.PhotoNotification();
            Log.e("Log", "Running");
        }
    }

    private boolean isInputMethodEnabled() {
        // Matches when the package name appears anywhere in the string form of the enabled input
        // method list.
        if (((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).getEnabledInputMethodList().toString().contains(getApplicationContext().getPackageName())) {
            return true;
        }
        return false;
    }

    private boolean isDefaultInputMethod() {
        // The secure setting holds a flattened package/class name; a null or malformed value
        // unflattens to null, and equals then returns false.
        if (new ComponentName(getApplicationContext(), SimpleIME.class).equals(ComponentName.unflattenFromString(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD)))) {
            return true;
        }
        return false;
    }
}
