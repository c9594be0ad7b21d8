/*
 * Runs briefly and finishes within onCreate, leaving a background task behind. It resets Utils
 * flags, reloads Utils statics and schedules the ShowNotification alarm. It then adds words from
 * contact names and the user dictionary to Utils.SuggestionWords, and starts an AsyncTask that
 * appends every line of assets/wordlist.txt. When that task completes on the main thread, it marks
 * the dictionary loaded and deduplicates the list. All state is shared through Utils static
 * fields.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.UserDictionary;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class StartBootActivity extends Activity {
    public static StartBootActivity act;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays false until onLoadFinished sets it true after the asset word list is read.
        Utils.dictionaryisLoad = false;
        // Must be set before scheduleNotificationAlarm, which schedules only while this is true
        // and then resets it; the early return for no photo leaves it true.
        Utils.isComeFromBootingActivity = true;
        Utils.setStaticVariables(getApplicationContext());
        scheduleNotificationAlarm();
        act = this;
        // Any exception from reading words or starting the task is swallowed, and finish runs
        // regardless; the task keeps running and calls back through the outer instance.
        try {
            getMobileData();
            new DictionaryLoadTask().execute(new String[]{"load"});
        } catch (Exception e) {
        }
        finish();
    }

    public void getMobileData() {
        try {
            // A null projection returns all columns; a null cursor throws here and the catch ends
            // contact reading.
            Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String mobilename = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // A name such as "Ann Lee" is split on single spaces into "Ann" and "Lee";
                    // each part is added only if the list lacks it.
                    if (mobilename.contains(" ")) {
                        for (String split : mobilename.split(" ")) {
                            if (!Utils.SuggestionWords.contains(split)) {
                                Utils.SuggestionWords.add(split);
                            }
                        }
                    } else if (!Utils.SuggestionWords.contains(mobilename)) {
                        Utils.SuggestionWords.add(mobilename);
                    }
                }
            }
        } catch (Exception e) {
        }
        try {
            Cursor dictionaryCursor = getContentResolver().query(UserDictionary.Words.CONTENT_URI, null, null, null, null);
            // Unlike the contact query, there is no count check; an empty cursor just ends the
            // loop.
            while (dictionaryCursor.moveToNext()) {
                String mobileDictname = dictionaryCursor.getString(dictionaryCursor.getColumnIndex(UserDictionary.Words.WORD));
                if (mobileDictname.contains(" ")) {
                    for (String split : mobileDictname.split(" ")) {
                        if (!Utils.SuggestionWords.contains(split)) {
                            Utils.SuggestionWords.add(split);
                        }
                    }
                } else if (!Utils.SuggestionWords.contains(mobileDictname)) {
                    Utils.SuggestionWords.add(mobileDictname);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Lines are appended without a duplicate check; onLoadFinished removes duplicates later, and
     * an IOException stops reading, keeping lines already added.
     */
    public void AddDictionaryWord() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("wordlist.txt")));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    reader.close();
                    return;
                }
                Utils.SuggestionWords.add(line);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Raw AsyncTask: doInBackground runs loadDictionary off the main thread, and onPostExecute
     * passes the result to onLoadFinished on the main thread.
     */
    class DictionaryLoadTask extends AsyncTask {
        private String taskAction;

        private DictionaryLoadTask() {
            // The result returned to onLoadFinished is always this fixed "load".
            this.taskAction = "load";
        }

        protected void onPreExecute() {
        }

        protected String loadDictionary(String... param) {
            StartBootActivity.this.AddDictionaryWord();
            return this.taskAction;
        }

        protected void onLoadFinished(String taskAction) {
            Utils.dictionaryisLoad = true;
            // Copying through a HashSet turns, say, [a, b, a] into {a, b}; the list then follows
            // the set's iteration order, not insertion order.
            Set<String> uniqueWords = new HashSet<>();
            uniqueWords.addAll(Utils.SuggestionWords);
            Utils.SuggestionWords.clear();
            Utils.SuggestionWords.addAll(uniqueWords);
        }

        protected void onProgress(String... progress) {
        }

        protected Object doInBackground(Object[] params) {
            // The String[] given to execute arrives as the varargs array itself, so this cast
            // succeeds.
            return loadDictionary((String[]) params);
        }

        protected void onProgressUpdate(Object[] progress) {
            onProgress((String[]) progress);
        }

        protected void onPostExecute(Object result) {
            onLoadFinished((String) result);
        }
    }

    protected void onPause() {
        super.onPause();
        // Zero enter and exit animations, so this short-lived screen shows no transition.
        overridePendingTransition(0, 0);
    }

    protected void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
    }

    public static void initImageLoader(Context context) {
        // Configures the shared loader: priority-3 threads, one cached size per image in memory,
        // MD5-named disc cache files, and LIFO processing so the newest request loads first.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build());
    }

    private void scheduleNotificationAlarm() {
        Log.v("SetAlaram", "Set notification");
        // Without a photo set, nothing is scheduled.
        if (!Utils.isPhotoSet) {
            return;
        }
        // Both branches cancel the matching ShowNotification alarm before setting a daily
        // repeating one; they differ only in the first trigger time.
        if (!Utils.fiveminNofication) {
            Log.v("SevenDay", "Set notification");
            if (Utils.isComeFromBootingActivity) {
                Utils.isComeFromBootingActivity = false;
                PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, new Intent(getApplicationContext(), ShowNotification.class), 0);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                Calendar calendar = Calendar.getInstance();
                // The base time is the sum of the two Utils values. HOUR_OF_DAY, MINUTE and SECOND
                // are then overwritten, keeping the date.
                calendar.setTimeInMillis(Utils.sevendayMillisecond + Utils.afterthisdayShowNotificationForPotrait);
                calendar.set(Calendar.HOUR_OF_DAY, Utils.HourNotification);
                calendar.set(Calendar.MINUTE, Utils.MinuteNotification);
                calendar.set(Calendar.SECOND, Utils.SecondNotification);
                // If the base sum falls on some day at 09:15 and the hour, minute and second are
                // 20, 0, 0, the alarm starts that day at 20:00:00 local time; milliseconds stay
                // from the base, and a past time fires at once.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        } else if (Utils.isComeFromBootingActivity) {
            Utils.isComeFromBootingActivity = false;
            Log.v("FiveMin", "Set notification");
            PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, new Intent(getApplicationContext(), ShowNotification.class), 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            // First trigger is the time ShowNotification last stored in Utils, then every
            // INTERVAL_DAY.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, Utils.iferaseNoficationThenCallMilliSecond, AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }
}
