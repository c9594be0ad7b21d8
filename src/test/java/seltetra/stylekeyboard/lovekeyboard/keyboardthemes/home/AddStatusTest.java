/*
 * Drives the AddStatus screen through its static fields. Messages are typed into inputEditText and
 * submitted with addButton. Row views are built from the static adapter on demand so their edit
 * and delete buttons can be clicked. The database table is read back after each change. The screen
 * starts with eight stored messages, and a newly added one lands at index 0. After deletes,
 * LanhuageUtils.list_status must equal the table contents in the same order.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.AddStatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.LanhuageUtils;

@RunWith(RobolectricTestRunner.class)
public class AddStatusTest {

    private AddStatus screen;

    /** The saved messages as the category table holds them, newest first. */
    private List<String> stored() {
        List<String> texts = new ArrayList<>();
        // Column 1 of each row holds the message text.
        Cursor cursor = AddStatus.db_handler.getdata();
        while (cursor.moveToNext()) {
            texts.add(cursor.getString(1));
        }
        cursor.close();
        return texts;
    }

    private void add(String text) {
        screen.inputEditText.setText(text);
        screen.addButton.performClick();
    }

    private View row(int position, int button) {
        // Builds a row view through the adapter instead of laying out the list, so that row's
        // button handlers can be clicked directly.
        return AddStatus.statusAdapter.getView(position, null, AddStatus.lv_status).findViewById(button);
    }

    private void edit(int position, String text) {
        row(position, R.id.iv_update).performClick();
        // The edit button opens a dialog. Its edt_status field is filled in, and the yes button
        // confirms the change.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_status)).setText(text);
        dialog.findViewById(R.id.yes).performClick();
    }

    @Test
    public void addsRefusesEmptyEditsAndDeletesMessages() {
        screen = Robolectric.buildActivity(AddStatus.class).setup().get();
        assertEquals(8, AddStatus.lv_status.getAdapter().getCount());

        // An empty entry is refused with a toast and leaves the table at eight rows.
        add("");
        assertEquals("Please Enter Text into Edit box.", ShadowToast.getTextOfLatestToast());
        assertEquals(8, stored().size());

        add("On my way");
        assertEquals("On my way", stored().get(0));
        assertEquals(9, AddStatus.lv_status.getAdapter().getCount());

        edit(0, "Almost there");
        assertEquals("Almost there", stored().get(0));

        row(0, R.id.iv_delete).performClick();
        assertFalse(stored().contains("Almost there"));
        assertEquals(stored(), LanhuageUtils.list_status);
    }

    @Test
    public void afterADeleteTheNextRowsEditAndDeleteThemselves() {
        screen = Robolectric.buildActivity(AddStatus.class).setup().get();
        // Deleting row 0 shifts the rest up, so the later clicks on rows 0 and 1 must act on the
        // messages now at those positions. Eight rows minus two deletions leaves six.
        row(0, R.id.iv_delete).performClick();
        edit(0, "Morning!");
        assertEquals("Morning!", stored().get(0));
        row(1, R.id.iv_delete).performClick();
        assertEquals(stored(), LanhuageUtils.list_status);
        assertTrue(stored().contains("Morning!"));
        assertEquals(6, stored().size());
    }
}
