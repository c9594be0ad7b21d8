/*
 * Exercises the views around the keys in SimpleIME's input view. These are the language panel and
 * its list that switches layouts, and the emoji pager with a bar whose space, delete and enter
 * buttons repeat while held. They also include the saved-message list, the buttons that start app
 * screens or hide the keyboard, voice typing through ActivityHelper, and the web search screen.
 * Each test opens the keyboard through ImeHarness, clicks views found in its root view, and then
 * checks the editor text or the next activity the application started.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.ImeTracker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.AddStatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ChangeTheme;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.GoogleSearchActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.HotKeys;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardKeyIconActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardMainPage;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.LanguageACtivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SelteTraActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.db.DatabaseHandler;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.ActivityHelper;

/** The keyboard's panels and top-bar buttons, clicked in its input view. */
public class PanelsTest extends ImeHarness {

    @Test
    public void languageListSwitchesTheKeyboard() {
        // Marks one more language row as selected before the keyboard starts, so the panel lists
        // two entries with the added one second.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).update_langauge_selected(30, 1);
        open();
        view(R.id.iv_more_setting).performClick();
        view(R.id.iv_s_language).performClick();
        ListView list = (ListView) view(R.id.lv_selected_language);
        assertEquals(2, list.getAdapter().getCount());
        // Clicking the second entry must store its name as selected_language.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals("Russian", prefs.getString("selected_language", ""));
        // Returning from the panel to the keys must show that language's layout, compared code by
        // code with the russian1 XML.
        view(R.id.iv_show_more_setting).performClick();
        assertEquals(layoutCodes(R.xml.russian1), shown());
        view(R.id.iv_s_add_languages).performClick();
        assertEquals(LanguageACtivity.class.getName(), startedClass());
    }

    @Test
    public void emojiPanelTypesTheTappedEmoji() {
        open();
        // The emoji panel replaces the key area rather than covering it, so ll_keyboard goes GONE.
        view(R.id.iv_emoji).performClick();
        assertEquals(View.GONE, view(R.id.ll_keyboard).getVisibility());
        // Idling lets the pager build its first page before it is counted and read.
        idle(10);
        // Nine pages are expected, matching the tab buttons ll_e1 to ll_e9; clicking ll_e9 later
        // must select the last index, 8.
        assertEquals(9, ime.emojiPager.getAdapter().getCount());
        assertEquals("\uD83D\uDE00", ((TextView) view(R.id.tv_e1)).getText().toString());
        RecyclerView grid = ime.emojiPager.getChildAt(0).findViewById(R.id.rvEmoji);
        // The second cell of the first page is tapped, and its emoji rather than the first one
        // must be typed.
        grid.getChildAt(1).findViewById(R.id.tv_title).performClick();
        assertEquals("\uD83D\uDE03", text());
        view(R.id.ll_e9).performClick();
        assertEquals(8, ime.emojiPager.getCurrentItem());
        // iv_kbd brings the keys back and hides the emoji panel.
        view(R.id.iv_kbd).performClick();
        assertEquals(View.VISIBLE, view(R.id.ll_keyboard).getVisibility());
        assertEquals(View.GONE, view(R.id.rel_emoji).getVisibility());
    }

    @Test
    public void emojiBarKeysActAndRepeatWhileHeld() {
        open();
        view(R.id.iv_emoji).performClick();
        // Holding space for 250 ms must give three spaces in all, so repeating starts and
        // continues within the hold; the 500 ms idle afterwards adds none, so release stops it.
        press(R.id.iv_space, 250);
        idle(500);
        assertEquals("   ", text());
        // A 0 ms press acts once: delete removes one space and enter adds a newline, which gives
        // two spaces and a newline.
        press(R.id.iv_delete, 0);
        press(R.id.iv_enter, 0);
        idle(10);
        assertEquals("  \n", text());
    }

    @Test
    public void emojiBarRepeatEndsOnCancelAndWhenAnotherButtonIsHeld() {
        open();
        view(R.id.iv_emoji).performClick();
        // A cancel must stop the repeat as an up does, leaving only the single space typed on
        // touch down after 500 ms.
        touch(R.id.iv_space, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_space, MotionEvent.ACTION_CANCEL);
        idle(500);
        assertEquals(" ", text());
        // Pressing enter while space is still held must end the space repeat, so after enter's up
        // and 500 ms more the text is one more space and a newline.
        touch(R.id.iv_space, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_enter, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_enter, MotionEvent.ACTION_UP);
        idle(500);
        assertEquals("  \n", text());
    }

    /**
     * Sends a single event at point 1,1 of the view, so down and cancel or up can be sent
     * separately with any gap the test chooses.
     */
    private void touch(int id, int action) {
        long now = SystemClock.uptimeMillis();
        view(id).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /**
     * A full press with the clock moved forward between down and up, so repeat timers can fire
     * during the hold.
     */
    private void press(int id, long millis) {
        long now = SystemClock.uptimeMillis();
        view(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(millis);
        view(id).dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void savedMessagesListNewestFirstAndTypeTheTappedOne() {
        // Adds a message to the table before the keyboard opens; it must come first in the list,
        // with I Miss You at index 8.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).insertCategory("On my way");
        open();
        view(R.id.iv_status).performClick();
        ListView list = (ListView) view(R.id.lv_default_msg);
        assertEquals("On my way", list.getAdapter().getItem(0));
        assertEquals("I Miss You", list.getAdapter().getItem(8));
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals("On my way", text());
        view(R.id.iv_add_msg).performClick();
        assertEquals(AddStatus.class.getName(), startedClass());
    }

    @Test
    public void panelButtonsOpenTheirScreensAndHideTheKeyboard() {
        open();
        view(R.id.iv_more_setting).performClick();
        // The two arrays pair up by index, so a button added to one needs its screen at the same
        // position in the other.
        int[] buttons = {R.id.iv_s_setting, R.id.iv_home_setting, R.id.ll_hot_keys, R.id.ll_themes, R.id.iv_theme,
                R.id.ll_set_image, R.id.ll_set_icon};
        Class<?>[] screens = {KeyboardMainPage.class, KeyboardMainPage.class, HotKeys.class, ChangeTheme.class,
                ChangeTheme.class, SelteTraActivity.class, KeyboardKeyIconActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            view(buttons[i]).performClick();
            assertEquals(screens[i].getName(), startedClass());
        }
        // The system side of InputMethodService.requestHideSelf.
        final int[] hides = {0};
        // mPrivOps is the service's channel to the system; the stub counts hideMySoftInput calls
        // and completes the future so the hide request returns.
        InputMethodPrivilegedOperations system = ReflectionHelpers.getField(ime, "mPrivOps");
        system.set(new IInputMethodPrivilegedOperations.Default() {
            @Override
            public void hideMySoftInput(ImeTracker.Token token, int flags, int reason, AndroidFuture future) {
                hides[0]++;
                future.complete(null);
            }
        });
        // iv_keyboard must ask the system to hide the keyboard exactly once.
        view(R.id.iv_keyboard).performClick();
        assertEquals(1, hides[0]);
    }

    /**
     * Starts voice typing from the keyboard and builds ActivityHelper from the exact intent the
     * service sent.
     */
    private ActivityController<ActivityHelper> voiceScreen() {
        open();
        view(R.id.iv_voice_search).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityHelper.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityHelper.class, intent).setup();
    }

    @Test
    public void voiceScreenTypesTheChosenTranscription() {
        ActivityHelper voice = voiceScreen().get();
        // Once set up, ActivityHelper is expected to start speech recognition for a result right
        // away.
        Intent asked = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hello there", "hello their")));
        shadowOf(voice).receiveResult(asked, Activity.RESULT_OK, heard);
        // The recognised texts are offered in a dialog; picking item 0 must type that text and
        // finish the helper.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("hello there", text());
        assertTrue(voice.isFinishing());
    }

    @Test
    public void voiceRetryListensAgainAndTypesNothing() {
        ActivityHelper voice = voiceScreen().get();
        Intent asked = shadowOf(voice).getNextStartedActivityForResult().intent;
        shadowOf(voice).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hi"))));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The neutral button retries: after idling, the latest SpeechRecognizer must have been
        // given a recognition request, and nothing is typed.
        idle(10);
        Intent listened = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listened.getAction());
        assertEquals("", text());
    }

    @Test
    public void voiceScreenRecreatedWhileListeningAsksOnce() {
        ActivityController<ActivityHelper> controller = voiceScreen();
        // The speech request is taken before recreating, and the recreated helper must not send a
        // second one.
        Intent asked = shadowOf(controller.get()).getNextStartedActivity();
        controller.recreate();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // The answer to the first request is delivered to the new instance, which must still offer
        // it and type the pick.
        shadowOf(controller.get()).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hi"))));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("hi", text());
    }

    @Test
    public void searchButtonOpensAWebSearchForTheTypedText() {
        open();
        view(R.id.iv_google_search).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoogleSearchActivity.class.getName(), intent.getComponent().getClassName());
        GoogleSearchActivity search = Robolectric.buildActivity(GoogleSearchActivity.class, intent).setup().get();
        // The search text comes from the search screen's own field, not from the keyboard's
        // editor.
        search.binding.editTextInput.setText("love keyboard");
        search.binding.btnSearch.performClick();
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The space in the typed text must appear as %20 in the query.
        assertEquals("https://www.google.com/search?q=love%20keyboard", web.getDataString());
    }
}
