/*
 * Checks two pickers. The font list shows 33 entries, each after the first drawn in a non-default
 * typeface, and clicking row 7 saves 7 under CurrFontStyle and in Utils.CurrentFontStyle. The
 * key-icon grid saves the chosen image's resource id under key_bg in the photo_keyboard
 * preferences.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.FontActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.FontsAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardKeyIconActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class FontAndKeyIconTest {

    @Test
    public void fontScreenShowsEachFontFromAssetsAndStoresTheChosenOne() {
        FontActivity screen = Robolectric.buildActivity(FontActivity.class,
                new Intent().putExtra("fontflg", false)).setup().get();
        ListView list = screen.findViewById(R.id.fontlist);
        ListAdapter adapter = list.getAdapter();
        assertEquals(33, adapter.getCount());
        // Row 0 is skipped, so only the rows from 1 onward must use a typeface other than
        // Typeface.DEFAULT.
        for (int row = 1; row < adapter.getCount(); row++) {
            TextView name = ((FontsAdapter.ViewHolder) adapter.getView(row, null, list).getTag()).fontName;
            assertNotEquals(android.graphics.Typeface.DEFAULT, name.getTypeface());
        }

        // A row view built by the adapter carries the click handler, so clicking it stands in for
        // a tap on the list.
        adapter.getView(7, null, list).performClick();

        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(screen).getInt("CurrFontStyle", 0));
        assertEquals(7, Utils.CurrentFontStyle);
    }

    @Test
    public void keyIconGridStoresTheChosenKeyImageForTheKeyboard() {
        KeyboardKeyIconActivity screen = Robolectric.buildActivity(KeyboardKeyIconActivity.class).setup().get();
        GridView grid = screen.findViewById(R.id.grid_key_bg);

        // Position 3 is the fourth cell. The value stored for it is the resource id R.mipmap.k04,
        // not the position.
        grid.getAdapter().getView(3, null, grid).performClick();

        // Mode 0 is Context.MODE_PRIVATE, and 0 is also the fallback if key_bg was never written.
        assertEquals(R.mipmap.k04, screen.getSharedPreferences("photo_keyboard", 0).getInt("key_bg", 0));
    }
}
