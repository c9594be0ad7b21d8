/*
 * Checks that ticking and unticking a language in LangActivity stores the selected list and the
 * current indexes in SharedPreferences. The static language list is cleared first, so MainActivity
 * writes the three default English layouts. The Bulgarian row is then built straight from the
 * adapter, clicked to add it, and its checkbox clicked to remove it.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.app;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.click;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.prefs;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.LangActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class LangActivityTest {

    @Test
    public void checkingLanguagesStoresTheSelection() {
        // The static list would otherwise carry selections over from earlier tests in the same
        // process.
        Utils.langueges.clear();
        LangActivity langs = Robolectric.buildActivity(LangActivity.class,
                click(Screens.main().get(), R.id.btnLang)).setup().get();
        ListView list = langs.findViewById(R.id.listlang);
        // A row built with a null convertView is a standalone view; position 4 is Bulgarian,
        // matching the "Bulgarian.4" entry.
        View bulgarian = list.getAdapter().getView(4, null, list);

        bulgarian.performClick();
        assertEquals("[\"English.0\",\"English(AZERTY).1\",\"English(QWERTZ).2\",\"Bulgarian.4\"]",
                prefs().getString("SelectedLanguages", ""));
        assertEquals(4, prefs().getInt("CurrLang", -1));
        // SelectLang 3 is Bulgarian's place in the four-item selected list, while CurrLang 4 is
        // its place in the full list.
        assertEquals(3, prefs().getInt("SelectLang", -1));
        assertEquals(0, prefs().getInt("layout", -1));

        bulgarian.findViewById(R.id.langselection).performClick();
        assertEquals("[\"English.0\",\"English(AZERTY).1\",\"English(QWERTZ).2\"]", prefs().getString("SelectedLanguages", ""));
        assertEquals(2, prefs().getInt("CurrLang", -1));
        // After the removal both indexes point at the last remaining entry, English(QWERTZ) at
        // index 2.
        assertEquals(2, prefs().getInt("SelectLang", -1));
    }
}
