/*
 * Serves as the base for keyboard service tests. prepare resets the preference handle and the
 * media stub before each test. open builds a fresh SimpleIME with a window token and attaches it
 * to a newly focused editor. The other helpers touch keys by code, advance the main looper's
 * clock, and read back the editor text, the input view and started activities. Subclasses must
 * call open before any helper that uses ime, since ime, edit and below are only set there.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ime;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

/**
 * Runs SimpleIME as the system does: the service is created, started on a real EditText's input
 * connection and its window shown (which makes onCreateInputView and onStartInputView run), and
 * keys are touched on its keyboard view, which calls onPress, onKey and onRelease.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ImeHarness {

    protected SimpleIME ime;
    protected EditText edit;
    protected EditText below;
    /**
     * The same store the settings screens write, so tests set pref keys here before open to change
     * how the keyboard starts.
     */
    protected SharedPreferences prefs;

    @Before
    public void prepare() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
        // On a device MediaPlayer.create decodes raw/ring; Robolectric's player is told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    protected void open(int inputType, int imeOptions) {
        ime = Robolectric.buildService(SimpleIME.class).create().get();
        // The window token the system hands an input method, so that its window can show.
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken",
                ReflectionHelpers.ClassParameter.from(IBinder.class, new Binder()));
        focus(inputType, imeOptions);
    }

    protected void open() {
        // Multi-line with no editor action, so enter is expected to insert a newline rather than
        // run an action.
        open(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_NONE);
    }

    /** Focuses a new editor, above another field, in a focused window and starts the keyboard on it. */
    protected void focus(int inputType, int imeOptions) {
        // Every call builds a new activity and editor, so focus can be called again after open to
        // restart input on a fresh field with the current preferences.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        LinearLayout form = new LinearLayout(screen.get());
        form.setOrientation(LinearLayout.VERTICAL);
        edit = new EditText(screen.get());
        edit.setInputType(inputType);
        edit.setImeOptions(imeOptions);
        below = new EditText(screen.get());
        form.addView(edit);
        form.addView(below);
        screen.get().setContentView(form);
        edit.requestFocus();
        // Reports window focus so the focused editor is the active input target.
        screen.windowFocusChanged(true);
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(edit.onCreateInputConnection(info), info);
        ime.showWindow(true);
        // A short idle runs the work that showing the window posts, before tests touch the views.
        idle(10);
    }

    /** Touches each key, found by its code on the layout shown, and lets it go 50 ms later. */
    protected void tap(int... codes) {
        for (int code : codes) {
            hold(code, 50);
        }
    }

    protected void hold(int code, long millis) {
        // Keeps the last key whose first code matches, so on a layout with a repeated code the
        // later key is the one touched.
        Keyboard.Key key = null;
        for (Keyboard.Key k : ime.keyboardView.getKeyboard().getKeys()) {
            if (k.codes[0] == code) key = k;
        }
        assertNotNull("no key " + code + " on the layout shown", key);
        // Aims at the key's centre, shifted by the view's padding because key coordinates are
        // measured inside it; a key at x 10 with width 40 and left padding 5 is touched at x 35.
        float x = ime.keyboardView.getPaddingLeft() + key.x + key.width / 2f;
        float y = ime.keyboardView.getPaddingTop() + key.y + key.height / 2f;
        long down = SystemClock.uptimeMillis();
        ime.keyboardView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock between down and up is what lets press and long-press timers fire;
        // tap holds each key for 50 ms.
        idle(millis);
        ime.keyboardView.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, x, y, 0));
        idle(10);
    }

    protected void idle(long millis) {
        // idleFor moves the paused main looper's clock forward and runs everything due in that
        // span, so delays in the keyboard elapse without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected String text() {
        return edit.getText().toString();
    }

    protected View view(int id) {
        return ime.rootView.findViewById(id);
    }

    /** The key codes of the layout shown, in order. */
    protected List<Integer> shown() {
        return codes(ime.keyboardView.getKeyboard());
    }

    protected List<Integer> layoutCodes(int xml) {
        return codes(new Keyboard(ime, xml));
    }

    /**
     * Keeps only each key's primary code, the first entry of its codes array.
     */
    private static List<Integer> codes(Keyboard keyboard) {
        List<Integer> codes = new ArrayList<>();
        for (Keyboard.Key key : keyboard.getKeys()) {
            codes.add(key.codes[0]);
        }
        return codes;
    }

    protected String startedClass() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Reads the application's queue because the service starts screens from its own context,
        // not from an activity; returns null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
