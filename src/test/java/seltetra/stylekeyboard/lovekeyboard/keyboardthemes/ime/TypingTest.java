/*
 * Drives the keyboard service through ImeHarness helpers. The tests tap or hold key codes, then
 * check the editor text, the editor action that ran, which field has focus, or whether the codes
 * of the keys on show match a layout resource. Each test calls open or focus before tapping. Tests
 * that depend on a chosen language or on saved hot-key text write it to prefs first, so the
 * keyboard finds it when the field is opened. The per-language test walks both pages of every
 * layout pair, so it picks its letter and page key from the shown codes rather than from fixed
 * values.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.HotKeys;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

/** Typing through SimpleIME's key handling: letters, capitals, pages, languages and hot keys. */
public class TypingTest extends ImeHarness {

    @Test
    public void lettersSpaceDeleteAndEnterTypeIntoTheEditor() {
        open();
        // Trace: h, i, space, y and o give "hi yo", -5 removes the o, 1 is typed, and -4 ends the
        // text with a newline, giving "hi y1\n".
        tap('h', 'i', ' ', 'y', 'o', -5, '1', -4);
        assertEquals("hi y1\n", text());
    }

    @Test
    public void enterRunsTheEditorsSendAction() {
        open(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEND);
        // A one-element array lets the lambda write the received action id back to the test.
        final int[] action = {0};
        edit.setOnEditorActionListener((v, id, event) -> {
            action[0] = id;
            return true;
        });
        tap(-4);
        assertEquals(EditorInfo.IME_ACTION_SEND, action[0]);
    }

    @Test
    public void enterInASingleLineFieldMovesToTheNextField() {
        open(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NEXT);
        tap(-4);
        // The field asks for IME_ACTION_NEXT, so enter is expected to move focus to below instead
        // of typing a newline.
        assertTrue(below.hasFocus());
    }

    @Test
    public void deleteRemovesOneCharacterOrAWholeSurrogatePair() {
        open();
        // The last two code units are a high and a low surrogate that make up one character, so
        // the first delete must drop both. The second delete then removes only the single unit
        // before them.
        SimpleIME.input_text("\u0915\u093F\uD83D\uDE00");
        tap(-5);
        assertEquals("\u0915\u093F", text());
        tap(-5);
        assertEquals("\u0915", text());
    }

    @Test
    public void shiftAndCapsLockTypeCapitals() {
        open();
        // The second -1 turns shift back off, so b stays lower case. Then 5001 followed by 5011
        // leaves the caps-lock layout on show, and C and D arrive as capitals.
        tap(-1, 'a', -1, 'b', 5001, 5011, 'C', 'D');
        assertEquals(layoutCodes(R.xml.eng_qwert_cap_lock), shown());
        // 5002 leaves caps lock, so e is typed in lower case on plain qwerty.
        tap(5002, 'e');
        assertEquals(layoutCodes(R.xml.qwerty), shown());
        assertEquals("AbCDe", text());
    }

    @Test
    public void oneShotCapitalTypesOneLetterThenReturnsToQwerty() {
        open();
        tap(5001);
        assertEquals(layoutCodes(R.xml.eng_qwerty_captial), shown());
        tap('H');
        assertEquals(layoutCodes(R.xml.qwerty), shown());
        tap('i');
        assertEquals("Hi", text());
    }

    @Test
    public void digitButtonAndSymbolKeysSwapPages() {
        // Written before open so the keyboard starts on azerty1 rather than its default layout.
        prefs.edit().putInt("selected_lang_id", R.xml.azerty1).commit();
        open();
        view(R.id.iv_digit).performClick();
        assertEquals(layoutCodes(R.xml.qwerty_123), shown());
        view(R.id.iv_digit).performClick();
        assertEquals(layoutCodes(R.xml.azerty1), shown());
        // The @ typed from the first symbol page is still checked at the end, after the pages have
        // been walked back.
        tap(5003, '@');
        assertEquals(layoutCodes(R.xml.sym_qwerty1), shown());
        tap(5005);
        assertEquals(layoutCodes(R.xml.sym_qwerty2), shown());
        tap(5006);
        assertEquals(layoutCodes(R.xml.sym_qwerty1), shown());
        tap(5004);
        assertEquals(layoutCodes(R.xml.azerty1), shown());
        assertEquals("@", text());
    }

    @Test
    public void everyLanguageTypesItsLettersOnBothPages() {
        // The layouts are listed in pairs of first and second page. arabic1 and hebrew1 appear
        // twice because they have one page, and for them the loop skips the page switch.
        int[] layouts = {R.xml.hindi1, R.xml.hindi2, R.xml.gujarati1, R.xml.gujarati2, R.xml.urdu1, R.xml.urdu2,
                R.xml.bulgarian1, R.xml.bulgarian2, R.xml.georgian1, R.xml.georgian2, R.xml.greek1, R.xml.greek2,
                R.xml.japanese1, R.xml.japanese2, R.xml.korean1, R.xml.korean2, R.xml.norwegian1, R.xml.norwegian2,
                R.xml.russian1, R.xml.russian2, R.xml.serbian1, R.xml.serbian2, R.xml.swedish1, R.xml.swedish2,
                R.xml.thai1, R.xml.thai2, R.xml.turkish1, R.xml.turkish2, R.xml.ukrainian1, R.xml.ukrainian2,
                R.xml.azerty1, R.xml.azerty2, R.xml.qwertzy1, R.xml.qwertzy2, R.xml.hindi_qwerty1, R.xml.hindi_qwerty2,
                R.xml.guj_qwerty1, R.xml.guj_qwerty2, R.xml.arabic1, R.xml.arabic1, R.xml.hebrew1, R.xml.hebrew1};
        open();
        for (int i = 0; i < layouts.length; i += 2) {
            prefs.edit().putInt("selected_lang_id", layouts[i]).commit();
            focus(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NONE);
            for (int page = 0; page < 2; page++) {
                List<Integer> codes = shown();
                assertEquals(layoutCodes(layouts[i + page]), codes);
                // Every page must keep the shift, delete, space, enter and 5003 symbol keys that
                // the other tests use.
                assertTrue(codes.containsAll(Arrays.asList(-1, -5, 32, -4, 5003)));
                int letter = 0;
                int pageKey = 0;
                for (int code : codes) {
                    // Codes from 5000 to 6044 count as special. The first non-special letter is
                    // the one typed, and the last special code above 5006 other than 5011 is kept
                    // as the key that turns the page.
                    boolean special = code >= 5000 && code <= 6044;
                    if (letter == 0 && !special && Character.isLetter(code)) letter = code;
                    if (special && code > 5006 && code != 5011) pageKey = code;
                }
                tap(letter);
                assertTrue(text().endsWith(String.valueOf((char) letter)));
                if (layouts[i] != layouts[i + 1]) tap(pageKey);
            }
            // After two page taps the pair must be back on its first page.
            assertEquals(layoutCodes(layouts[i]), shown());
        }
    }

    @Test
    public void holdingADigitTypesTheTextSavedOnHotKeys() {
        HotKeys screen = Robolectric.buildActivity(HotKeys.class).setup().get();
        ((EditText) screen.findViewById(R.id.ed5)).setText("See you soon");
        screen.findViewById(R.id.ll_save).performClick();
        open();
        // A 2100 ms hold counts as a long press, which types the text saved on HotKeys for digit 5
        // instead of the digit itself.
        hold('5', 2100);
        assertEquals("See you soon", text());
    }

    @Test
    public void shortDigitPressTypesTheDigitEvenWithAHotKeySaved() {
        prefs.edit().putString("ed7", "Good night").commit();
        open();
        // A 500 ms press stays a plain press, so the text saved for 7 is not typed.
        hold('7', 500);
        assertEquals("7", text());
    }
}
