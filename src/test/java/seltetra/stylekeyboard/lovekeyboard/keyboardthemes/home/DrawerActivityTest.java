/*
 * Two Robolectric checks of the drawer home screen, made through its view binding. The first
 * clicks the toolbar's navigation button and every drawer row, then inspects the intent each click
 * starts. The second draws the app bar into a bitmap, checks its height against the toolbar, and
 * compares pixels to see that the menu button differs from the bar around it.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.DrawerActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.KeyboardMainPage;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity.GifActivity;

@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest {

    private DrawerActivity activity;

    /**
     * Clicks a row and returns the next intent the activity started, or null if it started none.
     */
    private Intent click(View row) {
        row.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void toolbarOpensDrawerWhoseRowsOpenHomePageGifsAndLinks() {
        activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        final List<Integer> states = new ArrayList<>();
        // Records each drawer state change, so the test can see what the toolbar button click set
        // off.
        activity.binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                states.add(state);
            }
        });
        Toolbar toolbar = activity.binding.appBarMain.toolbar;
        // The navigation icon is found as an ImageButton child of the toolbar rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // A single recorded change to STATE_SETTLING shows that one click started one drawer
        // animation.
        assertEquals(Arrays.asList(DrawerLayout.STATE_SETTLING), states);
        // The rate row must open this https store link built from the package name.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        assertEquals(KeyboardMainPage.class.getName(), click(activity.binding.llStartN).getComponent().getClassName());
        assertEquals(GifActivity.class.getName(), click(activity.binding.llGifN).getComponent().getClassName());
        Intent more = click(activity.binding.llMoreN);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(activity.getString(R.string.moreapp), more.getDataString());
        assertEquals(activity.getString(R.string.privacy_policy), click(activity.binding.llPolicyN).getDataString());
        assertEquals(store, click(activity.binding.llRateN).getDataString());
        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is read back from
        // EXTRA_INTENT.
        Intent share = click(activity.binding.llShareN);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text uses an http link while the rate link above uses https; both are
        // compared exactly.
        assertEquals(activity.getString(R.string.app_name) + " Is very much fun click here to install http://play.google.com/store/apps/details?id="
                + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeBarIsToolbarTallWithAMenuButtonThatStandsOut() {
        activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        Toolbar toolbar = activity.binding.appBarMain.toolbar;
        View bar = (View) toolbar.getParent();
        // The toolbar must have been laid out with a height, and the bar around it must be no
        // taller than the toolbar.
        assertTrue(toolbar.getHeight() > 0 && bar.getHeight() <= toolbar.getHeight());
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        // Takes the toolbar's first child to be the menu button.
        View menu = toolbar.getChildAt(0);
        // y is the vertical middle of the button in bar coordinates: the toolbar's top, plus the
        // button's top within the toolbar, plus half the button's height.
        int y = toolbar.getTop() + menu.getTop() + menu.getHeight() / 2;
        // The pixel at the bar's right edge and the pixel at the button's centre, on the same row,
        // must differ.
        assertNotEquals(drawn.getPixel(bar.getWidth() - 1, y), drawn.getPixel(menu.getLeft() + menu.getWidth() / 2, y));
    }
}
