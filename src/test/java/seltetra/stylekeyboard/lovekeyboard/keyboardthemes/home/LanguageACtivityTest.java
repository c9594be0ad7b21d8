/*
 * Checks that the language chooser and the keyboard agree. Switches toggled on the chooser's list
 * and saved must become exactly the languages the running SimpleIME offers in its language panel.
 * Those must in turn equal the selected rows of the DatabaseHandler language table. Leaving the
 * chooser with back must not change the saved choice, and rows recycled while scrolling must not
 * pass a switch state to other languages.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.LanguageACtivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.db.DatabaseHandler;

@RunWith(RobolectricTestRunner.class)
public class LanguageACtivityTest {

    private LanguageACtivity activity;

    /**
     * Scrolls first and idles so the RecyclerView has laid out a holder for that position;
     * findViewHolderForAdapterPosition gives null for rows that are not laid out.
     */
    private void toggle(int position) {
        activity.binding.rlLanguange.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        ((Switch) activity.binding.rlLanguange.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.switchView)).toggle();
    }

    /** The languages the keyboard's language panel lists, checked against the language table. */
    private List<String> keyboardLanguages(SimpleIME ime) {
        List<String> shown = new ArrayList<>();
        // selected_langauge_adapter is a static on SimpleIME, so it is read from the class rather
        // than from the ime passed in.
        for (int i = 0; i < SimpleIME.selected_langauge_adapter.getCount(); i++) {
            shown.add((String) SimpleIME.selected_langauge_adapter.getItem(i));
        }
        Cursor selected = new DatabaseHandler(ime).getSelectedLangaugae();
        List<String> stored = new ArrayList<>();
        while (selected.moveToNext()) {
            stored.add(selected.getString(0));
        }
        selected.close();
        // The panel and the table must list the same names in the same order, so a list that
        // drifts from the stored selection fails here.
        assertEquals(stored, shown);
        return shown;
    }

    @Test
    public void savedChoiceIsWhatTheKeyboardOffers() {
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        ime.onCreateInputView();
        ime.languageButton.performClick();
        // Before any choice is saved, the keyboard offers English alone.
        assertEquals(Arrays.asList("English"), keyboardLanguages(ime));

        activity = Robolectric.buildActivity(LanguageACtivity.class).setup().get();
        toggle(0);
        // The three toggles are expected to leave exactly the two languages asserted below
        // switched on.
        toggle(10);
        toggle(40);
        activity.binding.llSave.performClick();

        assertEquals(Arrays.asList("French", "Kannada"), keyboardLanguages(ime));

        // A fresh chooser closed with back and no toggles must leave the saved pair unchanged.
        Robolectric.buildActivity(LanguageACtivity.class).setup().get().binding.ivBack.performClick();
        assertEquals(Arrays.asList("French", "Kannada"), keyboardLanguages(ime));
    }

    @Test
    public void scrollingPastAChosenRowChoosesNothingElse() {
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        ime.onCreateInputView();
        activity = Robolectric.buildActivity(LanguageACtivity.class).setup().get();
        // Toggling row 40 and then scrolling back up to row 1 recycles row views; the expected
        // three names show the far row's switch state did not reappear on a recycled row.
        toggle(40);
        toggle(1);
        activity.binding.llSave.performClick();
        ime.languageButton.performClick();
        assertEquals(Arrays.asList("English", "English(AZERTY)", "Kannada"), keyboardLanguages(ime));
    }
}
