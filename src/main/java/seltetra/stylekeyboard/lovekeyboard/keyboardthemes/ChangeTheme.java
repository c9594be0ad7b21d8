/*
 * Builds a list of fifteen background drawables and shows them through ThemeAdapt in a plain
 * ListView. The adapter is kept in a static field so other code can redraw its rows through
 * refresh_theme_adapter.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.ThemeAdapt;

/**
 * Lists the keyboard theme backgrounds; ThemeAdapt stores the chosen one.
 */
public class ChangeTheme extends AppCompatActivity {

    /**
     * Holds the adapter of the most recently created screen; null until onCreate has run once.
     */
    public static ThemeAdapt themeAdapt;

    public static void refresh_theme_adapter() {
        // The null check makes a refresh a no-op before the screen has ever opened.
        if (themeAdapt != null) {
            themeAdapt.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Integer> themes = new ArrayList<>(Arrays.asList(R.drawable.kbd_trans, R.drawable.kbd_trans1,
                R.drawable.kbd_trans2, R.drawable.kbd_trans3, R.drawable.kbd_trans4, R.drawable.kbd_trans5,
                R.drawable.kbd_trans6, R.drawable.kbd_trans7, R.drawable.kbd_trans8, R.drawable.kbd_trans9,
                R.drawable.kbd_trans10, R.drawable.kbd_trans11, R.drawable.kbd_trans12, R.drawable.kbd_trans13,
                R.drawable.kbd_trans14));
        themeAdapt = new ThemeAdapt(this, themes);
        ListView listView = new ListView(this);
        listView.setAdapter(themeAdapt);
        setContentView(listView);
    }
}
