/*
 * Drives the photo flow from the main screen: picks a gallery photo and a camera photo, crops each
 * on CropActivity, and checks the saved portrait and landscape pictures, their preference flags
 * and the reminder alarm. It then removes the landscape photo and checks that a bundled background
 * replaces it. Other tests set static crop inputs on ChooseImageActivity and SelteTraActivity
 * directly, to check that a pinch survives a finger being lifted and that an unreadable file
 * closes the crop screen. Results travel back to ChooseImageActivity through receiveResult, so the
 * tests stand in for the gallery, camera and crop round trips.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.app;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.click;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.prefs;
import static seltetra.stylekeyboard.lovekeyboard.keyboardthemes.start.Screens.waitUntil;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ChooseImageActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.CropActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.CropImageActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SelteTraActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ShowNotification;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    @Test
    public void galleryAndCameraPhotosAreCroppedSavedAndRemoved() throws Exception {
        Intent open = click(Screens.main().get(), R.id.choose_image);
        ChooseImageActivity choose = Robolectric.buildActivity(ChooseImageActivity.class, open).setup().get();
        File files = app().getFilesDir();

        choose.findViewById(R.id.button1).performClick();
        Intent pick = shadowOf(choose).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real PNG in the cache folder acts as the gallery's choice.
        File picked = new File(app().getCacheDir(), "picked.png");
        write(picked, Bitmap.CompressFormat.PNG);
        // The gallery result carries the picture as a file URI in the intent data.
        shadowOf(choose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop(choose, false);
        // A portrait crop writes keyboard_image.png and sets isPhotoSet.
        assertTrue(new File(files, "keyboard_image.png").length() > 0);
        assertTrue(prefs().getBoolean("isPhotoSet", false));
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(ShowNotification.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The reminder alarm is due about seven days ahead, with up to one day of tolerance.
        assertTrue(Math.abs(alarm.triggerAtTime - System.currentTimeMillis() - Utils.sevendayMillisecond) <= Utils.onDayMilisecond);
        Screens.reminderFiresTwice();
        // The remove button becomes visible once a photo has been set.
        assertEquals(View.VISIBLE, choose.findViewById(R.id.button3).getVisibility());

        choose.findViewById(R.id.landscapeButton).performClick();
        choose.findViewById(R.id.button2).performClick();
        Intent capture = shadowOf(choose).getNextStartedActivityForResult().intent;
        // The camera writes to the EXTRA_OUTPUT path and returns no data, so the test writes a
        // JPEG there and passes null.
        write(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Bitmap.CompressFormat.JPEG);
        shadowOf(choose).receiveResult(capture, Activity.RESULT_OK, null);
        crop(choose, true);
        assertTrue(new File(files, "keyboard_image_land.png").length() > 0);
        assertTrue(prefs().getBoolean("isPhotoSetLand", false));

        choose.findViewById(R.id.button3).performClick();
        // Removing the photo works in the background, so the test waits for the button to hide.
        waitUntil(() -> choose.findViewById(R.id.button3).getVisibility() == View.GONE);
        assertFalse(prefs().getBoolean("isPhotoSetLand", true));
        assertTrue(prefs().getBoolean("isPhotoSet", false));
        // The landscape file is replaced with the first file listed under assets/background, while
        // the portrait flag stays set.
        try (InputStream theme = app().getAssets().open("background/" + app().getAssets().list("background")[0])) {
            assertArrayEquals(theme.readAllBytes(), Files.readAllBytes(new File(files, "keyboard_image_land.png").toPath()));
        }
    }

    @Test
    public void liftingOneFingerAfterAPinchKeepsTheZoomOnBothCropScreens() throws Exception {
        // Setting the static crop inputs directly lets the crop screens open without going through
        // the choose screen.
        ChooseImageActivity.mFileTemp = new File(app().getCacheDir(), "photo.jpg");
        write(ChooseImageActivity.mFileTemp, Bitmap.CompressFormat.JPEG);
        SelteTraActivity.crop_uri = Uri.fromFile(ChooseImageActivity.mFileTemp);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, new Intent().putExtra("flg", false)).setup().get();
        pinchAndLift(crop.touch, crop.findViewById(R.id.imageView1));
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        // Lets the crop image screen finish its posted loading before it is touched.
        Screens.idle(0);
        pinchAndLift(cropper, cropper.cropImageView);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropScreenClosesWhenThePictureCannotBeRead() throws Exception {
        ChooseImageActivity.mFileTemp = new File(app().getCacheDir(), "broken.jpg");
        Files.write(ChooseImageActivity.mFileTemp.toPath(), new byte[] {1, 2, 3});
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, new Intent().putExtra("flg", false)).setup().get();
        // A picture that cannot be read makes the crop screen finish during setup.
        assertTrue(crop.isFinishing());
    }

    /** Pinches the picture wider, lifts the second finger and moves the first: the zoom stays as it was. */
    private void pinchAndLift(View.OnTouchListener listener, ImageView image) {
        touch(listener, image, MotionEvent.ACTION_DOWN, 100, 100);
        // The pointer index 1 is shifted into the action, so this is the second finger coming
        // down.
        touch(listener, image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        // The fingers move from 100 px apart to 200 px apart, which doubles the pinch distance.
        touch(listener, image, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
        // A copy, so that later changes to the view's matrix cannot alter the saved value.
        Matrix pinched = new Matrix(image.getImageMatrix());
        touch(listener, image, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 300, 100);
        // After the second finger lifts, moving the first by 20 px must leave the matrix exactly
        // as the pinch set it.
        touch(listener, image, MotionEvent.ACTION_MOVE, 120, 100);
        assertEquals(pinched, image.getImageMatrix());
    }

    /** Sends the image a touch with one pointer per x, y pair. */
    private void touch(View.OnTouchListener listener, View image, int action, float... xy) {
        // Each x, y pair is one pointer; odd trailing values are ignored by the integer division.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Times, meta and button state, device, edge flags, source and flags are all zero and the
        // precisions are 1, so only the action and pointers vary.
        listener.onTouch(image, MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Runs the crop screen that the photo screen opened, saves, and hands its result back. */
    private void crop(ChooseImageActivity choose, boolean landscape) throws Exception {
        Intent intent = shadowOf(choose).getNextStartedActivityForResult().intent;
        // The default is the opposite of the expected value, so a missing "flg" extra fails the
        // check.
        assertEquals(landscape, intent.getBooleanExtra("flg", !landscape));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        crop.findViewById(R.id.save_btn).performClick();
        waitUntil(crop::isFinishing);
        // The crop screen's own result code is passed back, so ChooseImageActivity reacts as it
        // would to a real crop.
        shadowOf(choose).receiveResult(intent, shadowOf(crop).getResultCode(), null);
    }

    private void write(File file, Bitmap.CompressFormat format) throws Exception {
        // A 300 by 600 portrait picture in one solid colour. Quality 90 matters only for JPEG,
        // since PNG compression is lossless.
        Bitmap photo = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(format, 90, out);
        }
    }
}
