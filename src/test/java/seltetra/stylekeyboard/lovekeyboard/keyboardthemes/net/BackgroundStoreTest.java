/*
 * Runs the background store screens against a local StoreServer that serves the fixture files over
 * plain HTTP and HTTPS on ports the system picks. The store's base address lives in the static
 * Constants.BASE_URL, so each test points it at the server before any screen starts, and @After
 * restores it. catname, catidentifier and DetailLink are also statics, and they carry a category
 * or picture from one screen to the next. The flow runs from the store's category list, through
 * the category's thumbs, to the detail screen, whose download stores the picture link as bg_uri
 * for the keyboard that ImeHarness opens. Loading is awaited through Waits.until, because the
 * screens fill in after setup returns.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.BlackgroundStoreActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.CategoryListActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.DetailScreenActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ime.ImeHarness;
import standin.StoreServer;

/** The background store against the stand-in metadata server (stubs/standin/store); the keyboard via ImeHarness. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundStoreTest extends ImeHarness {
    /**
     * Captured at construction, before startServer changes it, so stopServer can put the static
     * back for later tests.
     */
    private final String defaultBaseUrl = Constants.BASE_URL;
    private StoreServer server;
    private String host;
    private String httpsHost;

    @Before
    public void startServer() throws Exception {
        server = new StoreServer(new File("stubs/standin/store"));
        // Port 0 lets the system choose a free port, and start returns the one bound. The HTTPS
        // server is used only where the code builds links for it.
        httpsHost = "127.0.0.1:" + server.startHttps(0);
        host = "127.0.0.1:" + server.start(0);
        // The trailing slash is needed because paths such as keyboard-category/... are appended
        // directly to this value.
        Constants.BASE_URL = "http://" + host + "/";
    }

    @After
    public void stopServer() {
        server.stop();
        Constants.BASE_URL = defaultBaseUrl;
    }

    @Test
    public void storeListsCategoriesWithPicturesAndOpensTheTappedOne() throws Exception {
        BlackgroundStoreActivity store = Robolectric.buildActivity(BlackgroundStoreActivity.class).setup().get();
        final RecyclerView list = store.findViewById(R.id.rvList);
        // Waits for row 1 to be bound and its picture decoded, so both the text check and the
        // picture check below see loaded data.
        Waits.until(() -> list.getChildCount() > 1
                && ((ImageView) list.getChildAt(1).findViewById(R.id.pic)).getDrawable() instanceof BitmapDrawable);
        assertEquals(List.of("Blue Sky", "Mint", "Rose Garden"), store.adapter.names);
        assertEquals("Mint", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        // Picture urls are the base url followed by keyboard-category, the category id and the
        // thumb's file name.
        assertEquals("http://" + host + "/keyboard-category/Mint/mint_green_thumb.jpg", store.adapter.picUrls.get(1));

        list.getChildAt(1).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
        // The tap sets both statics before CategoryListActivity starts. For Mint the name and the
        // id are the same.
        assertEquals("Mint", Constants.catname);
        assertEquals("Mint", Constants.catidentifier);
    }

    @Test
    public void storeOfflineShowsNoConnectionMessage() {
        // After Waits.offline the message is read straight after setup with no wait, so it must
        // appear during startup.
        Waits.offline();
        BlackgroundStoreActivity store = Robolectric.buildActivity(BlackgroundStoreActivity.class).setup().get();
        assertEquals(store.getString(R.string.no_internet_connect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeOnWifiWithoutAMobileRadioLoadsTheCategories() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no mobile network info at all, only a connected wifi one, and the store must
        // still treat this as online.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        BlackgroundStoreActivity store = Robolectric.buildActivity(BlackgroundStoreActivity.class).setup().get();
        Waits.until(() -> store.adapter != null);
        assertEquals(List.of("Blue Sky", "Mint", "Rose Garden"), store.adapter.names);
    }

    @Test
    public void errorStatusShowsServerProblemOnBothStoreScreens() throws Exception {
        // The server has nothing under this base path, so both screens get an error status.
        Constants.BASE_URL = "http://" + host + "/missing/";
        Robolectric.buildActivity(BlackgroundStoreActivity.class).setup();
        Waits.until(() -> "Server problem try again".equals(ShadowToast.getTextOfLatestToast()));
        Robolectric.buildActivity(CategoryListActivity.class).setup();
        // The category screen puts some text before the message, so only the ending is checked.
        // String.valueOf turns a missing toast into "null" instead of throwing.
        Waits.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(" Server problem try again"));
    }

    @Test
    public void categoryWithASingleFileShowsItsThumb() throws Exception {
        // Builds a one-file category named One in the cache, served by a second server whose root
        // is the parent store folder.
        File item = new File(RuntimeEnvironment.getApplication().getCacheDir(), "store/One");
        item.mkdirs();
        Files.copy(new File("stubs/standin/store/keyboard-category/Mint/mint_green_thumb.jpg").toPath(), new File(item, "one_thumb.jpg").toPath());
        StoreServer single = new StoreServer(item.getParentFile());
        Constants.BASE_URL = "http://127.0.0.1:" + single.start(0) + "/";
        Constants.catidentifier = "One";
        try {
            CategoryListActivity screen = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
            final RecyclerView grid = screen.findViewById(R.id.reccatwallist);
            // The single file must yield exactly one grid child.
            Waits.until(() -> grid.getChildCount() == 1);
            assertEquals("one_thumb.jpg", CategoryListActivity.wallpapers.get(0).getThumb());
        } finally {
            // Stops the extra server even when a check fails; @After stops only the main one.
            single.stop();
        }
    }

    @Test
    public void categoryListShowsThumbsTwoPerRowAndOpensTheFullImage() throws Exception {
        // The display name has a space, while the id used in paths has an underscore.
        Constants.catname = "Blue Sky";
        Constants.catidentifier = "Blue_Sky";
        CategoryListActivity screen = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        final RecyclerView grid = screen.findViewById(R.id.reccatwallist);
        Waits.until(() -> grid.getChildCount() == 2);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // With a span of 2, equal tops show that both thumbs share one row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertEquals("Blue Sky", ((TextView) screen.findViewById(R.id.txtcatname)).getText().toString());
        assertEquals("sky_blue_thumb.jpg", CategoryListActivity.wallpapers.get(1).getThumb());

        grid.getChildAt(1).findViewById(R.id.imgwall).performClick();
        assertEquals(DetailScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The detail link is expected with https on the HTTPS server's port, not on BASE_URL.
        assertEquals("https://" + httpsHost + "/keyboard-category/Blue_Sky/sky_blue.jpg", Constants.DetailLink);
    }

    @Test
    public void detailScreenSetsTheWallpaperAsKeyboardBackground() {
        Constants.catname = "Mint";
        // DetailLink is set directly here, so no category screen runs first.
        Constants.DetailLink = "https://" + host + "/keyboard-category/Mint/mint_green.jpg";
        SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
        // A theme and a colour are seeded so the download is seen to reset both to 0.
        prefs.edit().putInt("theme_bg", R.drawable.ads_back).putInt("bg_color", 0xff00ff00).commit();
        DetailScreenActivity detail = Robolectric.buildActivity(DetailScreenActivity.class).setup().get();
        assertEquals("Mint", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());

        detail.findViewById(R.id.btndownload).performClick();
        // The link itself is stored as bg_uri, unchanged.
        assertEquals(Constants.DetailLink, prefs.getString("bg_uri", ""));
        assertEquals(0, prefs.getInt("theme_bg", -1));
        assertEquals(0, prefs.getInt("bg_color", -1));

        detail.findViewById(R.id.btnclose).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wallpaperThumbDetailAndKeyboardBackgroundShowTheSampleImageOverHttps() throws Exception {
        Constants.catname = "Mint";
        Constants.catidentifier = "Mint";
        CategoryListActivity screen = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        final RecyclerView grid = screen.findViewById(R.id.reccatwallist);
        // The thumb must decode to the Mint sample colour, which needs native graphics to give
        // real pixels.
        Waits.until(() -> grid.getChildCount() == 1 && isMint(grid.getChildAt(0).findViewById(R.id.imgwall)));

        grid.getChildAt(0).findViewById(R.id.imgwall).performClick();
        // Robolectric does not launch the started activity, so the detail screen is built by hand
        // and reads the DetailLink that the tap set.
        DetailScreenActivity detail = Robolectric.buildActivity(DetailScreenActivity.class).setup().get();
        Waits.until(() -> isMint(detail.findViewById(R.id.mainimg)));

        detail.findViewById(R.id.btndownload).performClick();
        // The keyboard opened after the download must load the same picture as its background.
        open();
        Waits.until(() -> isMint(view(R.id.iv_bg_image)));
    }

    /** Shows the colour of the Mint sample pictures (mint_green.jpg and its thumb). */
    private static boolean isMint(View view) {
        // Anything other than a decoded bitmap, including no image yet, returns false, so the
        // waits keep polling.
        Drawable shown = ((ImageView) view).getDrawable();
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getPixel(0, 0) == 0xff98fe98;
    }
}
