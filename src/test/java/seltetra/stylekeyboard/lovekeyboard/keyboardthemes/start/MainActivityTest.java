/*
 * Checks MainActivity on its own: the first start loads the suggestion dictionary and the default
 * keyboard picture, each button and menu item opens its target, the default languages and
 * templates are stored, and leaving with the keyboard not chosen posts a reminder notification.
 * Static fields in Utils are reset before the screen is built, so each result comes from this run.
 * The Screens helpers build the screen, click a view and return the started intent, and read the
 * app's preferences.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.app;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.click;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.prefs;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.waitUntil;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ChooseImageActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.FontActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeypadSettingActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.LangActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MainActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ThemeActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loadsWordsAndOpensEveryScreenWhileTheBannerShowsNothing() throws Exception {
        // Granted up front so that no permission request gets in the way of the screen's start-up
        // work.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        // Reset so the wait below sees this run's dictionary load and not one left over from an
        // earlier test.
        Utils.dictionaryisLoad = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> Utils.dictionaryisLoad && prefs().contains("pkgload"));
        assertTrue(Utils.SuggestionWords.contains("the"));
        assertTrue(new File(app().getFilesDir(), "keyboard_image.png").exists());
        // The banner gets no click listener in this setup, as the test name states.
        assertFalse(main.findViewById(R.id.ivBannerAnim).hasOnClickListeners());

        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, click(main, R.id.enableKeyboard).getAction());
        // Only the click itself is exercised here; no started intent is checked.
        main.findViewById(R.id.setInput).performClick();
        assertEquals(LangActivity.class.getName(), click(main, R.id.btnLang).getComponent().getClassName());
        Intent font = click(main, R.id.btnFont);
        assertEquals(FontActivity.class.getName(), font.getComponent().getClassName());
        assertFalse(font.getBooleanExtra("fontflg", true));
        main.findViewById(R.id.change_style_btn).performClick();
        // The style screen is started for a result, so it is read from the for-result queue.
        Intent theme = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ThemeActivity.class.getName(), theme.getComponent().getClassName());
        Intent photo = click(main, R.id.choose_image);
        assertEquals(ChooseImageActivity.class.getName(), photo.getComponent().getClassName());
        assertFalse(photo.getBooleanExtra("NotificationFlg", true));

        main.findViewById(R.id.btnkeyboardSetting).performClick();
        ListView menu = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.listView1);
        // Menu items 0, 1 and 2 open the settings screen, a share chooser and the store page in
        // turn.
        shadowOf(menu).performItemClick(0);
        assertEquals(KeypadSettingActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(menu).performItemClick(1);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app()).getNextStartedActivity().getAction());
        shadowOf(menu).performItemClick(2);
        assertEquals("market://details?id=" + app().getPackageName(), shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void firstStartStoresTheDefaultLanguagesAlongWithTheTemplates() {
        Utils.langueges.clear();
        Utils.TemplatsArray.clear();
        Screens.main();
        assertEquals("[\"English.0\",\"English(AZERTY).1\",\"English(QWERTZ).2\"]", prefs().getString("SelectedLanguages", null));
        // The first start also stores 8 templates once the static template list has been cleared.
        assertEquals(8, prefs().getStringSet("templates", null).size());
    }

    @Test
    public void leavingWithTheKeyboardEnabledButNotChosenPostsTheReminder() {
        Screens.enableKeyboard(false);
        // The window gains focus first, then the screen runs through its full teardown, during
        // which the reminder is posted.
        Screens.main().windowFocusChanged(true).pause().stop().destroy();

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(manager).getNotification(Utils.NOTIFICATION_ID);
        assertNotNull(manager.getNotificationChannel(reminder.getChannelId()));
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Tapping the reminder reopens MainActivity with fromNotifClick set.
        assertTrue(tap.getBooleanExtra("fromNotifClick", false));
    }
}
