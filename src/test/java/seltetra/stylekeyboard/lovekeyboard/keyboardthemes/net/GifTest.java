/*
 * Runs the GIF screens under Robolectric against a local GifServer that serves the files in
 * stubs/standin/gifs on a free port. Each test points Constants.GIF_BASE_URL at that server before
 * building any screen, so every request the app makes lands there. The tests browse GifActivity,
 * search through SearchActivity into GifSearchDetailActivty, open ImageDisplay, and save or share
 * from it. The app and the tests share static state: the base URL, category_name, gifUrl and
 * ImageDisplay.progressDialog. Setup writes that state before screens are built, and teardown puts
 * back the base URL and category. Waits.until advances the main looper while background downloads
 * finish.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.Gif;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.GifSearchDetailActivty;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.ImageDisplay;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.PictureGridAdapt;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.SearchActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity.GifActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity.StartActivity;
import standin.GifServer;

/** GIF browse, search, view, save and share against the stand-in GIF search server (stubs/standin/gifs). */
@RunWith(RobolectricTestRunner.class)
public class GifTest {
    /**
     * Read when the test instance is constructed, before startServer overwrites the static, so
     * stopServer can restore the real base URL and category. Without this, later tests would still
     * aim at a stopped port or the "exo" category.
     */
    private final String defaultBaseUrl = Constants.GIF_BASE_URL;
    private final String defaultCategory = Constants.category_name;
    private GifServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = new GifServer(new File("stubs/standin/gifs"));
        // start(0) binds any free port and returns it. The trailing "/" lets a file name be
        // appended directly, as the expected URLs such as base + "kpop-exo-green.gif" assume.
        base = "http://127.0.0.1:" + server.start(0) + "/";
        // Set before any activity is built, because the screens read this static when they issue
        // their requests.
        Constants.GIF_BASE_URL = base;
        // As the app's process does at start, for Picasso.get().
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        // FileProvider keeps its roots for the process; each Robolectric test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so setAccessible is needed and get(null) reads the
        // class-wide map. Clearing it makes FileProvider resolve its roots again against this
        // test's folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
        Constants.GIF_BASE_URL = defaultBaseUrl;
        // The chip test changes category_name to "exo", so it must be reset for the next test.
        Constants.category_name = defaultCategory;
    }

    /**
     * Keeps list order, so assertions on the result check the order of the GIFs as well as which
     * ones came back.
     */
    private static List<String> urls(List<Gif> gifs) {
        List<String> urls = new ArrayList<>();
        for (Gif gif : gifs) {
            urls.add(gif.getUrl());
        }
        return urls;
    }

    private GifActivity browse() throws Exception {
        // setup() runs create, start and resume, which starts the category request.
        final GifActivity screen = Robolectric.buildActivity(GifActivity.class).setup().get();
        final RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Items is read afresh on every poll because the response fills it in the background.
        // Requiring more than zero children stops an empty grid from passing before any data
        // arrives.
        Waits.until(() -> grid.getChildCount() == screen.Items.size() && grid.getChildCount() > 0);
        return screen;
    }

    @Test
    public void browseShowsTheCategoryGifsAndAChipShowsItsOwn() throws Exception {
        GifActivity kpop = browse();
        // The default category yields these three GIFs in this order.
        assertEquals(List.of(base + "kpop-bts-purple.gif", base + "kpop-exo-green.gif", base + "kpop-twice-pink.gif"), urls(kpop.Items));
        RecyclerView grid = kpop.findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        RecyclerView chips = kpop.findViewById(R.id.recyclerCat);
        // The third chip carries the "exo" category, as the next assertion shows.
        chips.getChildAt(2).findViewById(R.id.et_catname).performClick();
        assertEquals("exo", Constants.category_name);
        // The chip restarts GifActivity itself. The next browse() builds a fresh screen, which
        // reads the updated category_name.
        assertEquals(GifActivity.class.getName(), shadowOf(kpop).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of(base + "kpop-exo-green.gif"), urls(browse().Items));
    }

    @Test
    public void browseOfflineHidesTheGrid() {
        // Both network types report DISCONNECTED, so the screen's connectivity check fails. The
        // grid is already hidden when setup returns, so no wait is needed.
        Waits.offline();
        GifActivity screen = Robolectric.buildActivity(GifActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void searchChipsAndTextOpenTheMatchingGifs() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final RecyclerView chips = search.findViewById(R.id.recyclerCat);
        // contentShown is set by the activity; the chips must also have laid out before the test
        // taps one.
        Waits.until(() -> search.contentShown && chips.getChildCount() > 0);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("exo");
        search.findViewById(R.id.ivSearch).performClick();
        // The typed text travels to the next screen as the "keyword" extra.
        assertEquals("exo", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
        // A tap on a chip lands on its Button, which covers the chip.
        chips.getChildAt(0).findViewById(R.id.et_catname).performClick();
        Intent kpop = shadowOf(search).getNextStartedActivity();
        assertEquals(GifSearchDetailActivty.class.getName(), kpop.getComponent().getClassName());

        // Building the detail screen from the captured intent carries over its keyword, which is
        // shown as "kpop".
        final GifSearchDetailActivty detail = Robolectric.buildActivity(GifSearchDetailActivty.class, kpop).setup().get();
        // Waits for the adapter and all three rows, because the results arrive on a background
        // thread.
        Waits.until(() -> detail.contentShown && detail.pictureAdapter != null && detail.recyclerView.getChildCount() == 3);
        assertEquals("kpop", ((TextView) detail.findViewById(R.id.txtcatname)).getText().toString());
        assertEquals(List.of(base + "kpop-bts-purple.gif", base + "kpop-exo-green.gif", base + "kpop-twice-pink.gif"), urls(detail.Items));
    }

    @Test
    public void leavingASearchStillLoadingClosesItsDialogAndCancelsTheCall() throws Exception {
        // A server that takes the connection and never answers.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Constants.GIF_BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            ActivityController<GifSearchDetailActivty> screen = Robolectric.buildActivity(GifSearchDetailActivty.class, new Intent().putExtra("keyword", "kpop")).setup();
            // The dialog is already showing when setup returns, while the call is still waiting.
            assertTrue(screen.get().progressDialog.isShowing());
            screen.destroy();
            // Destroying the screen must dismiss the dialog and also cancel gifCall; both are
            // checked.
            assertFalse(screen.get().progressDialog.isShowing());
            assertTrue(screen.get().gifCall.isCanceled());
        }
    }

    @Test
    public void tappingAGifShowsItInImageDisplay() throws Exception {
        GifActivity screen = browse();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The ripple layout hands its click listener to its child, which a tap reaches.
        ((ViewGroup) grid.getChildAt(1).findViewById(R.id.lyt_parent)).getChildAt(0).performClick();
        // The tapped second cell is the exo GIF, and its URL is stored in the static
        // Constants.gifUrl as well as leading to a started intent.
        assertEquals(base + "kpop-exo-green.gif", Constants.gifUrl);
        Intent view = shadowOf(screen).getNextStartedActivity();
        final ImageDisplay display = Robolectric.buildActivity(ImageDisplay.class, view).setup().get();
        // A drawable appears only once the GIF has been fetched from the server.
        Waits.until(() -> display.imageView.getDrawable() != null);
    }

    @Test
    public void searchGridOpensTheGifItShows() {
        // Twenty-one GIFs, each with its preview equal to its URL, so binding and clicking need no
        // server content.
        List<Gif> gifs = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            Gif gif = new Gif();
            gif.url = base + i + ".gif";
            gif.preview = gif.url;
            gifs.add(gif);
        }
        // get() without setup() never calls onCreate, so no search starts; the activity serves
        // only as the adapter's Context.
        GifSearchDetailActivty host = Robolectric.buildActivity(GifSearchDetailActivty.class).get();
        PictureGridAdapt adapter = new PictureGridAdapt(host, new ArrayList<>(gifs));
        FrameLayout parent = new FrameLayout(host);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 1);
        // Position 20 is the last index of the 21-item list.
        adapter.onBindViewHolder(holder, 20);
        ((PictureGridAdapt.OriginalViewHolder) holder).image.performClick();
        // The grid has no ad rows, so position 20 is the 21st GIF.
        assertEquals(gifs.get(20).getUrl(), Constants.gifUrl);
    }

    /**
     * gifUrl must be set before the build, because ImageDisplay reads it during setup when no
     * "image" extra is given.
     */
    private ImageDisplay display(String name) {
        Constants.gifUrl = base + name;
        return Robolectric.buildActivity(ImageDisplay.class).setup().get();
    }

    private ImageDisplay sticker() {
        // The "image" extra carries a drawable resource id;
        // aStickerScreenShowsSavesAndSharesItsDrawable shows that this wins over gifUrl.
        return Robolectric.buildActivity(ImageDisplay.class, new Intent().putExtra("image", R.drawable.abc_ic_ab_back_material)).setup().get();
    }

    @Test
    public void saveDownloadsTheGifIntoExternalFiles() throws Exception {
        // A sticker screen opened before leaves this one saving its GIF.
        sticker();
        ImageDisplay display = display("kpop-twice-pink.gif");
        // Files are saved into a subfolder of the external files directory named after the app.
        final File folder = display.getExternalFilesDir(display.getString(R.string.app_name));
        display.saveButton.performClick();
        // Waits for exactly one file and for the shared static dialog to close, because the
        // download runs in the background.
        Waits.until(() -> folder.list().length == 1 && !ImageDisplay.progressDialog.isShowing());
        File saved = folder.listFiles()[0];
        assertTrue(saved.getName().endsWith(display.getString(R.string.app_name) + ".gif"));
        // The saved bytes must match the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/standin/gifs/kpop-twice-pink.gif").toPath()), Files.readAllBytes(saved.toPath()));
        NotificationManager manager = (NotificationManager) display.getSystemService(Context.NOTIFICATION_SERVICE);
        // The save notification is posted with id 0.
        Notification notice = shadowOf(manager).getNotification(0);
        // On newer API levels a notification needs a registered channel, so the test checks that
        // its channel exists.
        assertNotNull(manager.getNotificationChannel(notice.getChannelId()));
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        // The tap intent's data is a content URI that the resolver can read, and it yields the
        // saved file.
        assertArrayEquals(Files.readAllBytes(saved.toPath()), display.getContentResolver().openInputStream(tap.getData()).readAllBytes());
    }

    @Test
    public void shareSendsTheDownloadedGifThroughTheFileProvider() throws Exception {
        ImageDisplay display = display("idol-astro-blue.gif");
        display.shareButton.performClick();
        final Intent[] chooser = new Intent[1];
        // The chooser is started from the application rather than the activity, once the download
        // ends. The one-slot array lets the lambda keep the intent it found.
        Waits.until(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // ACTION_CHOOSER wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("seltetra.stylekeyboard.lovekeyboard.keyboardthemes.provider", uri.getAuthority());
        assertEquals("image/*", send.getType());
        // The provider's paths xml maps "external_files" to the app's external files folder.
        File sent = new File(display.getExternalFilesDir(null), uri.getPath().replaceFirst("^/external_files/", ""));
        // The shared file must equal the served GIF.
        assertArrayEquals(Files.readAllBytes(new File("stubs/standin/gifs/idol-astro-blue.gif").toPath()), Files.readAllBytes(sent.toPath()));
    }

    @Test
    public void aStickerScreenShowsSavesAndSharesItsDrawable() throws Exception {
        // A GIF opened before does not take the drawable's place.
        Constants.gifUrl = base + "kpop-twice-pink.gif";
        ImageDisplay display = sticker();
        // The progress bar goes away once the drawable has been shown.
        Waits.until(() -> display.progressBar.getVisibility() == View.GONE);
        // The resource is a vector, so the image view holds a VectorDrawable rather than a
        // downloaded GIF.
        assertTrue(display.imageView.getDrawable() instanceof VectorDrawable);
        File folder = display.getExternalFilesDir(display.getString(R.string.app_name));
        display.saveButton.performClick();
        // Saving a drawable happens at once: no dialog is left showing and no wait is needed
        // before listing the folder.
        assertFalse(ImageDisplay.progressDialog.isShowing());
        // A drawable is saved as .jpg, unlike a GIF download.
        assertTrue(folder.listFiles()[0].getName().endsWith(".jpg"));
        display.shareButton.performClick();
        // Here the chooser is started from the activity itself, not from the application.
        Intent send = shadowOf(display).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("seltetra.stylekeyboard.lovekeyboard.keyboardthemes.provider", uri.getAuthority());
        // The receiving app can read the content URI only with this grant flag.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(display.getContentResolver().openInputStream(uri).readAllBytes().length > 0);
    }

    @Test
    public void aFailedShareDownloadClosesItsDialog() throws Exception {
        ImageDisplay display = display("kpop-exo-green.gif");
        // With the server stopped, the share download fails.
        server.stop();
        display.shareButton.performClick();
        // The dialog opens synchronously on the click, so this check needs no wait.
        assertTrue(ImageDisplay.progressDialog.isShowing());
        // It must close again once the download has failed.
        Waits.until(() -> !ImageDisplay.progressDialog.isShowing());
    }

    @Test
    public void backAfterTheAdAsksAndOpensTheHomeScreen() {
        GifActivity screen = Robolectric.buildActivity(GifActivity.class).setup().get();
        screen.onBackPressed();
        // The confirmation dialog shows only after the main looper clock has moved on; two seconds
        // covers what the back handler posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("go back to homescreen"));
        // Confirming opens StartActivity; idle() runs any work posted by the click first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
