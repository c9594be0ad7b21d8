/*
 * Tests of ThemeActivity as MainActivity's change-style button opens it. The list must have one
 * row per asset under "themes". Picking a row must store its index in the preferences and in
 * Utils, and copy the "background" asset with that index to keyboard_image.png in the files
 * directory. Once the user has set a photo, the rows must show that photo.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.app;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.prefs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MainActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ThemeActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    /**
     * The theme screen is started for a result, so its intent is taken from
     * getNextStartedActivityForResult and used to build ThemeActivity. The method returns the list
     * view with id listView1.
     */
    private ListView openThemes() {
        MainActivity main = Screens.main().get();
        main.findViewById(R.id.change_style_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ThemeActivity.class, intent).setup().get().findViewById(R.id.listView1);
    }

    @Test
    public void listsTheAssetThemesAndStoresTheChoice() throws Exception {
        ListView themes = openThemes();
        String[] backgrounds = app().getAssets().list("background");
        // The list adapter must have exactly one row per file listed under "themes".
        assertEquals(app().getAssets().list("themes").length, themes.getAdapter().getCount());

        // Position 2 is clicked, so index 2 must show up in the preferences, in Utils and in the
        // background file.
        shadowOf(themes).performItemClick(2);
        assertEquals(2, prefs().getInt("theme_no", -1));
        assertEquals(2, Utils.selectedThemeNo);
        try (InputStream in = app().getAssets().open("background/" + backgrounds[2])) {
            // The copied file must match, byte for byte, the third name in the asset listing. The
            // copy therefore follows the listing's order.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(app().getFilesDir(), "keyboard_image.png").toPath()));
        }
    }

    @Test
    public void rowsShowTheUserPhoto() throws Exception {
        // A 40 by 20 bitmap is used; its width of 40 is checked later to prove that a row shows
        // this photo.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // The photo is written to the same file that choosing a theme writes.
        try (FileOutputStream out = new FileOutputStream(new File(app().getFilesDir(), "keyboard_image.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        prefs().edit().putBoolean("isPhotoSet", true).commit();
        ListView themes = openThemes();

        // The row's first child is a group whose first child is the background ImageView. The
        // casts depend on that layout.
        ViewGroup row = (ViewGroup) ((ViewGroup) themes.getAdapter().getView(0, null, themes)).getChildAt(0);
        ImageView background = (ImageView) row.getChildAt(0);
        assertEquals(40, ((BitmapDrawable) background.getDrawable()).getBitmap().getWidth());
    }
}
