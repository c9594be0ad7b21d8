/*
 * Checks that the hot-key screen saves what is typed in its ten fields to the photo_keyboard
 * preferences, and that a newly built screen reads those values back into the same fields.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.home;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.HotKeys;

@RunWith(RobolectricTestRunner.class)
public class HotKeysTest {

    /**
     * Looks the field up at run time by the resource name ed plus the digit, so digits 0 to 9 each
     * need a matching view id in the screen's layout; an unknown name makes getIdentifier return
     * 0.
     */
    private EditText field(HotKeys screen, int digit) {
        return screen.findViewById(screen.getResources().getIdentifier("ed" + digit, "id", screen.getPackageName()));
    }

    @Test
    public void savesTheTenTextsAndShowsThemAgain() {
        HotKeys screen = Robolectric.buildActivity(HotKeys.class).setup().get();
        for (int digit = 0; digit < 10; digit++) {
            field(screen, digit).setText("hot " + digit);
        }
        screen.saveButton.performClick();

        // A second, separately built screen shows the values came from storage and not from the
        // first instance's views; each one is checked in the preferences under its ed key and in
        // its field.
        HotKeys again = Robolectric.buildActivity(HotKeys.class).setup().get();
        for (int digit = 0; digit < 10; digit++) {
            assertEquals("hot " + digit, again.getSharedPreferences("photo_keyboard", 0).getString("ed" + digit, null));
            assertEquals("hot " + digit, field(again, digit).getText().toString());
        }
    }
}
