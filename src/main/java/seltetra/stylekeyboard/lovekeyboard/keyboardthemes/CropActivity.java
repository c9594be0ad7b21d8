/*
 * Loads the image picked in ChooseImageActivity, shows it full screen under a background with a
 * clear horizontal crop window, lets the user drag, pinch-zoom and rotate it, and saves the part
 * inside the window as the portrait or landscape keyboard background. onCreate decodes the image,
 * sets the crop mode from the "flg" extra and builds the overlay. ImageTouchListener edits
 * imageMatrix. The save button copies what is drawn in cropRect and hands it to SaveImageTask.
 * SaveImageTask writes a PNG, records the flags in shared preferences, reschedules the
 * notification alarm and closes the screen.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class CropActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout contentLayout;
    ImageView cropImageView;
    ImageView backButton, settingButton;
    CustomProgressDialog progressDialog;
    RectF cropRect;
    boolean isPortrait = true;

    /**
     * The three mode values only need to differ from one another; the touch code compares mode
     * with them and never uses the numbers themselves.
     */
    int modeDrag = 6;
    int modeNone = 5;
    int modeZoom = 7;
    float startSpacing = 1.0f;
    PointF midPoint = new PointF();
    /**
     * Holds the image transform at the start of the current gesture, so each move event rebuilds
     * imageMatrix from this snapshot rather than adding to the previous move.
     */
    int mode = modeDrag;

    Matrix imageMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();

    PointF startPoint = new PointF();
    /**
     * Set when a second finger lands and cleared on up events; ACTION_MOVE only reads it to check
     * that a two-finger gesture has started.
     */
    float[] pointCoords = null;
    float currentRotation = 0.0f;
    float startRotation = 0.0f;
    public View.OnTouchListener touch = new ImageTouchListener();

    /**
     * The order must match the position cases in openPopupMenu's item click handler.
     */
    String[] menuItems = new String[] { "Setting", "Tell Your Friend", "Rate Us" };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_crop);
        progressDialog = new CustomProgressDialog();
        Bitmap bitmap = null;
        // The temp file takes priority over mFileUri; if neither yields an image, the screen
        // closes without a result.
        if (ChooseImageActivity.mFileTemp.exists())
        {
            bitmap = BitmapFactory.decodeFile(ChooseImageActivity.mFileTemp.getAbsolutePath());
        }
        else {

            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), ChooseImageActivity.mFileUri);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            finish();
            return;
        }
        cropImageView = findViewById(R.id.imageView1);
        backButton = findViewById(R.id.BackButton);

        // getExtras() must not be null and should carry "flg": true selects landscape with a 260
        // px window, false or missing selects portrait with a 390 px window.
        if (getIntent().getExtras().getBoolean("flg")) {
            isPortrait = false;
            createCropOverlay(3);
        } else {
            isPortrait = true;
            createCropOverlay(2);
        }

        settingButton = findViewById(R.id.btnkeyboardSetting);
        backButton.setOnClickListener(new BackClickListener());
        settingButton.setOnClickListener(new MenuClickListener());

        Log.e("TAG", "bitmap crop" + bitmap);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;

        // CENTER scales the bitmap to fit the screen and keeps its aspect ratio, then centres it.
        // For example, a 2000x1000 image on a 1080x1920 screen gets scale 0.54 and becomes
        // 1080x540, drawn 690 px from the top.
        RectF bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF viewRect = new RectF(0, 0, screenWidth, screenHeight);
        imageMatrix.setRectToRect(bitmapRect, viewRect, Matrix.ScaleToFit.CENTER);

        cropImageView.setImageMatrix(imageMatrix);
        cropImageView.setImageBitmap(bitmap);
        cropImageView.setOnTouchListener(touch);

        Button save = findViewById(R.id.save_btn);

        save.setOnClickListener(this);
    }

    // Draws the background with a transparent, white-framed crop window in the middle
    private void createCropOverlay(int keyboardType) {
        int height = 260;
        if (keyboardType == 2)
            height = 390;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;
        cropRect=null;
        Bitmap overlayBitmap = null;

        if (Utils.screenWidth > 0 && Utils.screenHeight > 0) {
            try {
                overlayBitmap = Bitmap.createBitmap(Utils.screenWidth, Utils.screenHeight, Bitmap.Config.ARGB_8888);
                cropRect = new RectF(0, Utils.screenHeight / 2 - height / 2, Utils.screenWidth, Utils.screenHeight / 2 + height / 2);

            } catch (Exception e) {
                overlayBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                cropRect = new RectF(0, screenHeight / 2 - height / 2, screenWidth, screenHeight / 2 + height / 2);

            }
        } else {
            Utils.screenWidth = metrics.widthPixels;
            Utils.screenHeight = metrics.heightPixels;
            overlayBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            cropRect = new RectF(0, screenHeight / 2 - height / 2, screenWidth, screenHeight / 2 + height / 2);

        }

        Canvas canvas = new Canvas(overlayBitmap);
        Bitmap background = BitmapFactory.decodeResource(getResources(), R.drawable.main_bg);
        // The background is always scaled to the display metrics, even when the overlay bitmap was
        // sized from the Utils values.
        Bitmap scaledBackground = Bitmap.createScaledBitmap(background, screenWidth, screenHeight, false);
        canvas.drawBitmap(scaledBackground, 0, 0, null);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // CLEAR mode erases pixels instead of painting, which punches a fully transparent hole so
        // the image underneath shows through the crop window.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(cropRect, paint);
        canvas.drawRoundRect(cropRect, 3, 3, paint);

        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawRect(cropRect, paint);
        contentLayout = findViewById(R.id.rl_content);
        contentLayout.setBackgroundDrawable(new BitmapDrawable(overlayBitmap));

    }

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes into the caller's PointF instead of allocating, so the touch handler reuses its
     * midPoint field.
     */
    public static void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Returns the angle of the line from pointer 1 to pointer 0 in degrees, from -180 to 180. For
     * example, dx = 1 and dy = 1 give 45. Only the difference between two readings is used.
     */
    public static float rotation(MotionEvent event) {
        double deltaX = (event.getX(0) - event.getX(1));
        double deltaY = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    class ImageTouchListener implements View.OnTouchListener {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
        public boolean onTouch(View v, MotionEvent rawEvent) {
            ImageView view = (ImageView) v;
            switch (rawEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    savedMatrix.set(imageMatrix);
                    startPoint.set(rawEvent.getX(), rawEvent.getY());
                    mode = modeDrag;
                    pointCoords = null;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    mode = modeNone;
                    pointCoords = null;
                    break;
                // Records the starting spacing, midpoint and angle of a second finger. Later moves
                // then scale and rotate relative to this moment, starting from the matrix as it
                // was then.
                case MotionEvent.ACTION_POINTER_DOWN:
                    startSpacing = spacing(rawEvent);
                    savedMatrix.set(imageMatrix);
                    midPoint(midPoint, rawEvent);
                    mode = modeZoom;
                    pointCoords = new float[4];
                    pointCoords[0] = rawEvent.getX(0);
                    pointCoords[1] = rawEvent.getX(1);
                    pointCoords[2] = rawEvent.getY(0);
                    pointCoords[3] = rawEvent.getY(1);
                    startRotation = rotation(rawEvent);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if ((mode != modeDrag) && (mode == modeZoom) && rawEvent.getPointerCount() == 2) {
                        float endSpacing = spacing(rawEvent);
                        imageMatrix.set(savedMatrix);
                        // Spacing of 10 px or less is ignored, so tiny or nearly touching finger
                        // spreads do not collapse the image. Scale is the ratio to the starting
                        // spacing: for example, 200 px apart growing to 300 px gives 1.5 about the
                        // pinch midpoint.
                        if (endSpacing > 10f) {
                            float scale = endSpacing / startSpacing;
                            imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                        if (pointCoords != null) {
                            currentRotation = rotation(rawEvent);
                            float angle = currentRotation - startRotation;
                            // Rotation pivots on the view's centre, not the pinch midpoint. The
                            // break keeps control from reaching the drag branch in the same event.
                            imageMatrix.postRotate(angle, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
                            break;
                        }
                    }
                    // A one-finger drag moves the image; after a pinch it stays put until the next touch
                    if (mode == modeDrag) {
                        imageMatrix.set(savedMatrix);
                        imageMatrix.postTranslate(rawEvent.getX() - startPoint.x, rawEvent.getY() - startPoint.y);
                    }
                    break;
                default:
                    break;
            }
            // The matrix is reapplied on every event, including down and up, and returning true
            // keeps the gesture's later events coming to this listener.
            view.setImageMatrix(imageMatrix);
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                cropImageView.setDrawingCacheEnabled(true);
                // Captures the ImageView as drawn, with the current matrix, so the crop uses
                // screen coordinates that match cropRect.
                Bitmap originalBitmap = Bitmap.createBitmap(cropImageView.getDrawingCache());
                cropImageView.setDrawingCacheEnabled(false);

                int x = (int) cropRect.left;
                int y = (int) cropRect.top;
                int w = (int) (cropRect.right - cropRect.left);
                int h = (int) (cropRect.bottom - cropRect.top);
                // The height is reduced by 30 dp converted by Utils.DpToPx. createBitmap throws if
                // x, y, w, h fall outside the captured bitmap, so the crop window must lie inside
                // the image view's area.
                h = h - Utils.DpToPx(getApplicationContext(), 30);
                Bitmap cropped = Bitmap.createBitmap(originalBitmap, x, y, w, h);
                new SaveImageTask(cropped).execute();
                break;
        }

    }

    class MenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v1) {
            openPopupMenu(getApplicationContext(), settingButton);
        }
    };

    @SuppressLint("NewApi")
    public void openPopupMenu(final Context ctx, ImageView vAnchor) {
        // The popup is built from the application context, and it uses the ctx argument only to
        // read the package name for the share and store links.
        LayoutInflater layoutInf = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInf.inflate(R.layout.popup, null);

        ListView popupListView = view.findViewById(R.id.listView1);
        ArrayAdapter<String> popupMenuAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.menu_list_items, R.id.textdata, menuItems);
        popupListView.setAdapter(popupMenuAdapter);

        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setAnimationStyle(R.style.PauseDialogAnimation);

        // The negative offsets shift the drop-down left and up relative to the settings button.
        popupWindow.showAsDropDown(vAnchor, -220, -80);

        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intentSetting = new Intent(getApplicationContext(), KeypadSettingActivity.class);
                        intentSetting.putExtra("backflg", false);
                        startActivity(intentSetting);
                        popupWindow.dismiss();
                        break;
                    case 1:
                        try {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            String shareBody = "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + ctx.getPackageName() + " \n\n";
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent, "Choose one"));
                        } catch (Exception e) {
                        }

                        popupWindow.dismiss();
                        break;
                    case 2:

                        try {
                            // Tries the store app's market scheme first. If no activity handles
                            // it, the catch opens the same page over the web instead.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.getPackageName()));
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ctx.getPackageName()));
                            startActivity(intent);
                        }
                        popupWindow.dismiss();
                        break;

                    default:
                        break;
                }
            }

        });

    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    class SaveImageTask extends AsyncTask<Void, Void, Void> {
        Bitmap bitmap;

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(CropActivity.this);
            progressDialog.setMessage("Saving...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }

        public SaveImageTask(Bitmap originalBitmap) {
            bitmap = originalBitmap;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Portrait and landscape crops go to separate files in the app's private files
            // directory, and isPortrait picks which one is written.
            File portraitFile = new File(getFilesDir().getAbsolutePath() + "/keyboard_image.png");
            File landscapeFile = new File(getFilesDir().getAbsolutePath() + "/keyboard_image_land.png");
            try {
                if (isPortrait) {
                    try {
                        if (Utils.screenHeight != 0) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, Utils.screenHeight, bitmap.getHeight(), false);
                        }
                    } catch (Exception e) {
                    }
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(portraitFile));
                } else {
                    try {
                        if (Utils.screenHeight != 0) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, Utils.screenHeight, bitmap.getHeight(), false);
                        }
                    } catch (Exception e) {
                    }
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(landscapeFile));
                }
            } catch (FileNotFoundException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void r) {
            // Deleting the temp file and clearing mFileUri matters because onCreate prefers the
            // temp file, so a stale one would reopen the old image next time.
            if (ChooseImageActivity.mFileTemp.exists()) {
                ChooseImageActivity.mFileTemp.delete();
            }
            if (ChooseImageActivity.mFileUri != null) {
                ChooseImageActivity.mFileUri = null;
            }
            if (isPortrait)
                Utils.isPhotoSet = true;
            else
                Utils.isPhotoSetLand = true;

            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(getApplicationContext()).edit();

            // Cancelling first removes any earlier alarm that matches the same service intent. The
            // new one then fires daily at Utils' hour, minute and second, starting on the day that
            // lies Utils.sevendayMillisecond after now.
            PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, new Intent(getApplicationContext(), ShowNotification.class), 0);
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            am.cancel(pendingIntent);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis() + Utils.sevendayMillisecond);
            editor.putLong("CurrentMiliSeconds", System.currentTimeMillis());
            cal.set(Calendar.HOUR_OF_DAY, Utils.HourNotification);
            cal.set(Calendar.MINUTE, Utils.MinuteNotification);
            cal.set(Calendar.SECOND, Utils.SecondNotification);

            am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

            editor.putBoolean("isPhotoSet", Utils.isPhotoSet);
            editor.putBoolean("isPhotoSetLand", Utils.isPhotoSetLand);
            // commit writes synchronously, so the flags are stored before setResult and finish
            // return control to the caller.
            editor.commit();

            progressDialog.dismiss();
            setResult(RESULT_OK);
            finish();
            super.onPostExecute(r);
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
        public void onClick(View v1) {
            onBackPressed();
            // Removes the temp file on back, so the next crop screen falls back to mFileUri
            // instead of reloading this image.
            if (ChooseImageActivity.mFileTemp.exists()) {
                ChooseImageActivity.mFileTemp.delete();
            }
        }
    }
}
