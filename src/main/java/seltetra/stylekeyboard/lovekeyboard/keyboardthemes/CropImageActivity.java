/*
 * Loads the picture from SelteTraActivity.crop_uri, fits it into a horizontal band centred in the
 * view, and dims everything outside that band. Touches edit imageMatrix starting from savedMatrix,
 * the snapshot taken when a gesture begins: one finger moves the picture, two fingers scale it
 * about their midpoint using CropActivity's spacing and midPoint helpers. save renders the view as
 * shown, cuts out the band and returns the file's Uri through a static field on SelteTraActivity.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Crops the picture in SelteTraActivity.crop_uri to a keyboard-shaped band, as CropActivity does:
 * drag and pinch the picture under the band, then save. The crop is written to a file and its Uri
 * returned in SelteTraActivity.after_crop with RESULT_OK.
 */
public class CropImageActivity extends AppCompatActivity implements View.OnTouchListener {

    public ImageView cropImageView;
    /**
     * Null until the posted layout step runs; save does nothing while it is null.
     */
    public RectF cropRect;
    public Matrix imageMatrix = new Matrix();
    /**
     * Snapshot of imageMatrix at the start of a drag or pinch; every move is applied to it afresh.
     */
    public Matrix savedMatrix = new Matrix();
    public PointF startPoint = new PointF();
    public PointF midPoint = new PointF();
    /**
     * Distance between the two fingers when the pinch began; a move's scale is measured against
     * it.
     */
    public float startSpacing = 1f;
    /**
     * True from the second finger going down until the gesture ends; a one-finger drag moves
     * nothing while it is set.
     */
    public boolean zooming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropImageView = findViewById(R.id.imageView1);
        Bitmap bitmap;
        // Any failure to open or decode falls through to the null bitmap and the toast below.
        try (InputStream in = getContentResolver().openInputStream(SelteTraActivity.crop_uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(this, "Could not open the picture", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        final Bitmap picture = bitmap;
        cropImageView.setImageBitmap(picture);
        cropImageView.setOnTouchListener(this);
        // Posting waits until the view is laid out, so getWidth and getHeight return real sizes.
        cropImageView.post(new Runnable() {
            @Override
            public void run() {
                int width = cropImageView.getWidth();
                int height = cropImageView.getHeight();
                // The band is 390 px high, or the whole view if the view is shorter; with height
                // 1000 it runs from y 305 to y 695.
                float band = Math.min(390, height);
                cropRect = new RectF(0, (height - band) / 2, width, (height + band) / 2);
                // CENTER fits the whole picture inside the band, keeping its aspect ratio: a
                // 1000x500 picture in a 1080x390 band is scaled by min(1.08, 0.78) = 0.78 to
                // 780x390 and centred across.
                imageMatrix.setRectToRect(new RectF(0, 0, picture.getWidth(), picture.getHeight()), cropRect, Matrix.ScaleToFit.CENTER);
                cropImageView.setImageMatrix(imageMatrix);
                Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(overlay);
                // Dims the whole overlay; the CLEAR rectangle below then erases the band's pixels,
                // leaving the dimming only outside the band.
                canvas.drawColor(0x99000000);
                Paint paint = new Paint();
                paint.setColor(Color.TRANSPARENT);
                paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
                canvas.drawRect(cropRect, paint);
                findViewById(R.id.rl_content).setBackground(new BitmapDrawable(getResources(), overlay));
            }
        });
        findViewById(R.id.BackButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Each move rebuilds from this snapshot using the total offset from startPoint, so
                // small per-event steps do not pile up.
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = CropActivity.spacing(event);
                savedMatrix.set(imageMatrix);
                CropActivity.midPoint(midPoint, event);
                zooming = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Resetting first means the scale or offset below is always relative to where the
                // gesture started.
                imageMatrix.set(savedMatrix);
                if (zooming && event.getPointerCount() == 2) {
                    // Fingers that started 200 px apart and are now 300 px apart give a scale of
                    // 1.5.
                    float scale = CropActivity.spacing(event) / startSpacing;
                    imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                } else if (!zooming) {
                    imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pinched picture stays, and the remaining finger moves nothing until the next touch.
                savedMatrix.set(imageMatrix);
                break;
            default:
                // UP, CANCEL and any other action end the pinch state.
                zooming = false;
                break;
        }
        cropImageView.setImageMatrix(imageMatrix);
        // Returning true keeps this listener receiving the rest of the gesture.
        return true;
    }

    /**
     * Draws the picture as shown, keeps the band and writes it as a PNG in the app's files.
     */
    public final void save() {
        if (cropRect == null) {
            return;
        }
        // Drawing the view, with its matrix, captures exactly the pixels on screen rather than the
        // original picture.
        Bitmap shown = Bitmap.createBitmap(cropImageView.getWidth(), cropImageView.getHeight(), Bitmap.Config.ARGB_8888);
        cropImageView.draw(new Canvas(shown));
        // Keeps the full width and only the band's rows: with the band from 305 to 695, 390 rows
        // starting at y 305.
        Bitmap cropped = Bitmap.createBitmap(shown, 0, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
        // A timestamp in the name gives every save its own file.
        File file = new File(getFilesDir(), "crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Toast.makeText(this, "Could not save the picture", Toast.LENGTH_LONG).show();
            return;
        }
        // The Uri is stored before setResult, so it is already in place when the calling screen
        // handles RESULT_OK.
        SelteTraActivity.after_crop = Uri.fromFile(file);
        setResult(RESULT_OK);
        finish();
    }
}
