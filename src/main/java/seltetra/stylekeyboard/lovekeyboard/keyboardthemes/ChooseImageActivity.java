/*
 * Lets the user pick a keyboard background photo from the camera or the gallery and previews it
 * over the current theme, in portrait or landscape. Either picker writes its image as a JPEG into
 * mFileTemp, then CropActivity is started with request code 7 and the orientation flag. When that
 * returns with RESULT_OK, the default branch of onActivityResult reloads the matching preview PNG
 * from internal storage. The landscape field is the shared state that picks which PNG, which Utils
 * photo flag and which preview height apply. Removing a photo runs a background task that resets
 * that orientation through Utils and clears its saved flag, and leaving an activity opened from a
 * notification re-arms a repeating daily alarm.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class ChooseImageActivity extends Activity {
    /**
     * Request codes of the camera and gallery pickers; onActivityResult switches on them.
     */
    public static final int RESULT_FROM_CAMERA = 99;
    public static final int RESULT_FROM_GALLERY = 98;
    /**
     * Name of the scratch file that both pickers write into, so camera and gallery images end up
     * in the same place.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpeg";

    @BindView(R.id.adView)
    AdView adView;

    ImageView backButton,settingButton;
    ImageView previewImage;

    Button removeButton;

    /**
     * Read from the "NotificationFlg" extra; when true, both onBackPressed and onDestroy cancel
     * and re-arm the ShowNotification alarm.
     */
    boolean notificationFlag;
    /**
     * One editor shared by the remove task and the alarm code; puts from either side go out on
     * whichever apply or commit runs next.
     */
    SharedPreferences.Editor preferencesEditor;
    /**
     * Positions here match the switch in openPopupMenu: 0 opens settings, 1 shares, 2 opens the
     * store page.
     */
    String[] menuItems = {"Setting", "Tell Your Friend", "Rate Us"};

    View.OnClickListener cameraListener = new CameraCaptureListener();
    View.OnClickListener removeListener = new RemovePhotoListener();

    View.OnClickListener galleryListener = new GalleryPickListener();
    /**
     * Public static and assigned in onCreate, so the listeners and onActivityResult rely on
     * onCreate having run first.
     */
    public static File mFileTemp;

    public static Uri mFileUri;
    SharedPreferences preferences;

    ArrayList<String> stringList=new ArrayList<>();
    RelativeLayout keyboardPreview;
    RelativeLayout.LayoutParams layoutParams;
    ImageView keyboardImage;
    /**
     * Indexed by the "theme_no" preference. The 25 entries repeat drawables (kbd_trans to
     * kbd_trans14, then kbd_trans to kbd_trans9), so themes 0 and 15 show the same image; a stored
     * number outside 0..24 throws ArrayIndexOutOfBoundsException in onCreate.
     */
    int[] themeBackgrounds = {R.drawable.kbd_trans,R.drawable.kbd_trans1, R.drawable.kbd_trans2, R.drawable.kbd_trans3,
            R.drawable.kbd_trans4, R.drawable.kbd_trans5, R.drawable.kbd_trans6, R.drawable.kbd_trans7,
            R.drawable.kbd_trans8, R.drawable.kbd_trans9, R.drawable.kbd_trans10, R.drawable.kbd_trans11,
            R.drawable.kbd_trans12, R.drawable.kbd_trans13, R.drawable.kbd_trans14,
            R.drawable.kbd_trans, R.drawable.kbd_trans1, R.drawable.kbd_trans2, R.drawable.kbd_trans3, R.drawable.kbd_trans4,
            R.drawable.kbd_trans5, R.drawable.kbd_trans6, R.drawable.kbd_trans7, R.drawable.kbd_trans8, R.drawable.kbd_trans9};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.image_choose_activity);
        ButterKnife.bind(this);
        Constants.setSystemBarLight(this);
        adView.loadAd(new AdRequest.Builder().build());
        Bundle bundle=getIntent().getExtras();
        // A missing key yields false, so no alarm handling happens on exit.
        notificationFlag=bundle.getBoolean("NotificationFlg");
        Environment.getExternalStorageState();
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        // The scratch file sits in an app-name subfolder of the app's external files directory;
        // the camera is told to write here and the gallery copy overwrites it.
        mFileTemp=new File(getExternalFilesDir(getString(R.string.app_name)),TEMP_PHOTO_FILE_NAME);
        removeButton = findViewById(R.id.button3);

        // The screen opens in portrait, so the portrait flag decides whether Remove is offered.
        if (Utils.isPhotoSet) {
            removeButton.setVisibility(View.VISIBLE);
        } else {
            removeButton.setVisibility(View.GONE);
        }
        removeButton.setOnClickListener(removeListener);
        Button btnTakePicture = findViewById(R.id.button2);
        Button galleryButton = findViewById(R.id.button1);
        keyboardPreview=findViewById(R.id.keyboardPreview);
        // Portrait preview height of 390 px; applyOrientation switches between this and 260 px for
        // landscape.
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 390);
        keyboardPreview.setLayoutParams(layoutParams);
        backButton = findViewById(R.id.BackButton);
        settingButton = findViewById(R.id.btnkeyboardSetting);
        backButton.setOnClickListener(new BackButtonListener());
        settingButton.setOnClickListener(new PopupMenuListener());
        btnTakePicture.setOnClickListener(cameraListener);
        galleryButton.setOnClickListener(galleryListener);
        previewImage = findViewById(R.id.iv_image);

        // landscape is still false at this point, so the portrait PNG is shown first; if no PNG
        // has been saved, decodeFile returns null and the preview stays empty.
        if (landscape) {
            previewImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/keyboard_image_land.png"));
        } else {
            previewImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/keyboard_image.png"));
        }

        keyboardImage = findViewById(R.id.iv_keyboard);
        // Theme 0 is used when no theme has been saved.
        keyboardImage.setBackgroundResource(themeBackgrounds[preferences.getInt("theme_no", 0)]);
        ImageButton potraitButton = findViewById(R.id.potraitButton);
        ImageButton landscapeButton = findViewById(R.id.landscapeButton);

        // Each toggle disables its own button and re-enables the other, so after the first tap a
        // repeated tap on the current orientation does nothing.
        potraitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                landscape = false;
                applyOrientation(landscape);
                potraitButton.setBackgroundResource(R.drawable.port_presed);
                landscapeButton.setBackgroundResource(R.drawable.landscape_unpresed);
                potraitButton.setClickable(false);
                landscapeButton.setClickable(true);
            }
        });


        landscapeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                landscape=true;
                applyOrientation(landscape);
                potraitButton.setBackgroundResource(R.drawable.port_unpresed);
                landscapeButton.setBackgroundResource(R.drawable.landscape_presed);
                potraitButton.setClickable(true);
                landscapeButton.setClickable(false);
            }
        });

    }
    /**
     * Shared by the toggles, onActivityResult, the "flg" extra and the remove task; it selects
     * keyboard_image_land.png versus keyboard_image.png and isPhotoSetLand versus isPhotoSet.
     */
    boolean landscape=false;
    /**
     * Resizes the preview to 260 px for landscape or 390 px for portrait, reloads that
     * orientation's saved PNG and shows Remove only if that orientation has a photo set.
     */
    private void applyOrientation(boolean isLandscape){
        if (isLandscape) {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,260);
            keyboardPreview.setLayoutParams(layoutParams);
            previewImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir().getAbsolutePath() + "/keyboard_image_land.png"));
            if (Utils.isPhotoSetLand) {
                removeButton.setVisibility(View.VISIBLE);
            } else {
                removeButton.setVisibility(View.GONE);
            }
        } else {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 390);
            keyboardPreview.setLayoutParams(layoutParams);
            previewImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir().getAbsolutePath() + "/keyboard_image.png"));
            if (Utils.isPhotoSet) {
                removeButton.setVisibility(View.VISIBLE);
            } else {
                removeButton.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_FROM_CAMERA:
                    try {

                        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                        // Two-pass decode. The bounds-only pass reads the dimensions, so
                        // inSampleSize can be chosen against Utils.w and Utils.h - 100
                        // before the real decode allocates pixels.
                        bmpFactoryOptions.inJustDecodeBounds = true;
                        Bitmap bitmap = BitmapFactory.decodeFile(mFileTemp.getAbsolutePath(), bmpFactoryOptions);
                        bmpFactoryOptions.inSampleSize = Utils.calculateInSampleSize(bmpFactoryOptions, Utils.w, Utils.h - 100);
                        bmpFactoryOptions.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeFile(mFileTemp.getAbsolutePath(), bmpFactoryOptions);
                        // Camera photos may be stored sideways with an EXIF tag; the JPEG written
                        // below carries no EXIF, so the rotation has to be applied to the pixels
                        // before the tag is lost.
                        bitmap = adjustImageOrientation(mFileTemp, bitmap);

                        // Overwrites the camera's file in place with the downscaled, upright copy
                        // at JPEG quality 100.
                        FileOutputStream out = new FileOutputStream(mFileTemp);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Request code 7 matches no case, so the crop's result lands in the default
                    // branch.
                    Intent intent=new Intent(this,CropActivity.class);
                    // Passes the current orientation as the "flg" extra.
                    intent.putExtra("flg",landscape);
                    startActivityForResult(intent,7);
                    break;
                case RESULT_FROM_GALLERY:
                    // The picked image's content URI comes from the result data.
                    Uri uri = data.getData();
                    Log.e("TAG", "Selected image uri " + data.getData());
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        Bitmap bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        options.inSampleSize = Utils.calculateInSampleSize(options, Utils.w, Utils.h - 100);
                        options.inJustDecodeBounds = false;
                        bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        // The bitmap loaded through the content resolver is written as JPEG into
                        // mFileTemp, so both sources leave their image in the same scratch file.
                        FileOutputStream fos = new FileOutputStream(mFileTemp);
                        Log.e("TAG", "bmp " + bmp + " fos " + fos);
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Intent intentCrop=new Intent(this,CropActivity.class);
                    intentCrop.putExtra("flg",landscape);
                    startActivityForResult(intentCrop,7);
                    break;
                // Reached for the crop's request code 7 and any other code; it reloads the current
                // orientation's PNG and shows or hides Remove to match the Utils flags.
                default:
                    if (landscape) {
                        previewImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/keyboard_image_land.png"));
                        if (Utils.isPhotoSetLand) {
                            removeButton.setVisibility(View.VISIBLE);
                        } else {
                            removeButton.setVisibility(View.GONE);
                        }
                    } else {
                        previewImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/keyboard_image.png"));
                        if (Utils.isPhotoSet) {
                            removeButton.setVisibility(View.VISIBLE);
                        } else {
                            removeButton.setVisibility(View.GONE);
                        }
                    }
            }

        }
    }

    /**
     * Reads the EXIF orientation of image and rotates bitmap by 90, 180 or 270 degrees to match;
     * other tags, such as flips, leave it unrotated. Example: a 4000x3000 bitmap tagged ROTATE_90
     * comes back as 3000x4000. The result is a new mutable ARGB_8888 copy, or null if the EXIF
     * can't be read.
     */
    public static Bitmap adjustImageOrientation(File image, Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(image.getAbsolutePath());
            // A missing tag counts as ORIENTATION_NORMAL, which leaves the angle at 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int rotationAngle = 0;

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90){
                rotationAngle = 90;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180){
                rotationAngle = 180;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270){
                rotationAngle = 270;
            }

            Matrix matrix = new Matrix();
            if (rotationAngle != 0) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                matrix.preRotate(rotationAngle);

                // Applies the rotation to the whole bitmap with filtering off; a right-angle turn
                // maps pixels one to one.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
            }
            // copy makes the result mutable and ARGB_8888 even when no rotation was applied.
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);

        } catch (IOException ignored) {
            return null;
        }
    }

    @SuppressLint("NewApi")
    public void openPopupMenu(Context context, ImageView imageView) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.popup, null);

        ListView listView = customView.findViewById(R.id.listView1);

        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                R.layout.menu_list_items, R.id.textdata, menuItems));

        // Initialize a new instance of popup window
        final PopupWindow popupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PauseDialogAnimation);
        // Offsets the popup 255 px left and 8 px up from the anchor's bottom-left corner.
        popupWindow.showAsDropDown(imageView, -255, -8);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {


                switch (position) {
                    case 0:
                        Intent intent = new Intent(
                                getApplicationContext(),
                                KeypadSettingActivity.class);
                        intent.putExtra("backflg",false);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;


                    case 1:
                        try {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("text/plain");
                            share.putExtra(Intent.EXTRA_SUBJECT,
                                    getResources().getString(R.string.app_name));
                            share.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "\nLet me recommend you this application\n\n"
                                            + "https://play.google.com/store/apps/details?id="
                                            + context.getPackageName() + " \n\n");


                            // A failure to share is swallowed, but the popup is still dismissed.
                            startActivity(Intent.createChooser(share, "Choose one"));
                        } catch (Exception e) {
                        }
                        popupWindow.dismiss();

                        break;

                    case 2:
                        // The market: link needs a store app; without one,
                        // ActivityNotFoundException falls back to the web page.
                        try {
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id="
                                            + context.getPackageName())));

                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("http://play.google.com/store/apps/details?id="
                                            + context.getPackageName())));
                        }

                        popupWindow.dismiss();


                        break;


                }
            }
        });

    }

    /**
     * Goes through onBackPressed, so the on-screen back button gets the same alarm handling and
     * result as the hardware key.
     */
    class BackButtonListener implements View.OnClickListener {
        public  void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Anchors the popup menu on settingButton.
     */
    class PopupMenuListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            openPopupMenu(getApplicationContext(), settingButton);
        }
    }

    /**
     * Resets the current orientation's background on a pool thread behind a progress dialog, then
     * refreshes the preview on the UI thread. The task only runs on API 11 and up; the alarm check
     * below runs on every version.
     */
    class RemovePhotoListener implements View.OnClickListener {
        public void onClick(View v) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                new AsyncTask<Void, Void, Void>() {
                    ProgressDialog progressDialog;
                    int themeNo = 0;

                    @Override
                    protected void onPreExecute() {
                        progressDialog = new ProgressDialog(ChooseImageActivity.this);
                        // The theme number is read on the UI thread before the work starts and is
                        // passed to the Utils reset.
                        themeNo = preferences.getInt("theme_no", 0);
                        progressDialog.setTitle("Please Wait..");
                        progressDialog.setMessage("Setting Theme Background");
                        progressDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected Void doInBackground(Void... params) {
                        if (landscape) {
                            Utils.setPhotoLandScape(getApplicationContext(), themeNo);
                        } else {
                            Utils.setPhotoPotrait(getApplicationContext(), themeNo);
                        }

                        // Clears both the in-memory Utils flag and its saved preference, so the
                        // state also holds after a restart.
                        if (landscape) {
                            Utils.isPhotoSetLand = false;
                            preferencesEditor.putBoolean("isPhotoSetLand", false);
                        } else {
                            Utils.isPhotoSet = false;
                            preferencesEditor.putBoolean("isPhotoSet", false);
                        }


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            preferencesEditor.apply();
                        } else {
                            preferencesEditor.commit();
                        }
                        return null;
                    }


                    @Override
                    protected void onPostExecute(Void aVoid) {
                        if (landscape) {
                            previewImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/keyboard_image_land.png"));
                        } else {
                            previewImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/keyboard_image.png"));
                        }

                        // Remove is hidden without checking, because the orientation just reset no
                        // longer has a photo.
                        removeButton.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        super.onPostExecute(aVoid);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }


            // Cancels the reminder alarm when, by the Utils flags, neither orientation has a
            // photo.
            if (!Utils.isPhotoSet && !Utils.isPhotoSetLand) {
                unsetAlarm();
            }
        }
    }

    /**
     * Opens the system image picker; its result returns under RESULT_FROM_GALLERY.
     */
    class GalleryPickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, RESULT_FROM_GALLERY);


        }
    }

    /**
     * Asks a camera app to save the full photo into mFileTemp through EXTRA_OUTPUT, so
     * onActivityResult reads the file rather than a thumbnail in the result data.
     */
    class CameraCaptureListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFileTemp));
            startActivityForResult(intent, RESULT_FROM_CAMERA);
        }
    }

    @Override
    public void onBackPressed() {
        if(notificationFlag){
            preferencesEditor.putBoolean("fiveMinNoti",false);
            Intent alarmIntent = new Intent(getApplicationContext(),
                    ShowNotification.class);
            // The same Intent and request code 0 are used in onDestroy and unsetAlarm, so cancel
            // matches the alarm already set.
            PendingIntent pendingIntent = PendingIntent.getService(
                    getApplicationContext(), 0, alarmIntent,
                    0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            Calendar calendar = Calendar.getInstance();
            // Example: at 10:30 with the Utils time 09:00:00, the first trigger is 09:00:00 on the
            // day reached by adding sevendayMillisecond; the milliseconds of now are kept, since
            // MILLISECOND is never set.
            calendar.setTimeInMillis(System.currentTimeMillis() + Utils.sevendayMillisecond);
            preferencesEditor.putLong("CurrentMiliSeconds", System.currentTimeMillis());
            // commit also writes the pending "fiveMinNoti" value put above.
            preferencesEditor.commit();
            calendar.set(Calendar.HOUR_OF_DAY, Utils.HourNotification);
            calendar.set(Calendar.MINUTE, Utils.MinuteNotification);
            calendar.set(Calendar.SECOND, Utils.SecondNotification);
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the alarm repeats once a day.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), 24 * 60 * 60 * 1000, pendingIntent);
            startActivity(new Intent(getApplicationContext(),MainActivity.class));

        }
        setResult(RESULT_OK);
        finish();

    }
    @Override
    protected void onDestroy() {
            if(notificationFlag){
                preferencesEditor.putBoolean("fiveMinNoti",false);
                Intent alarmIntent = new Intent(getApplicationContext(),
                        ShowNotification.class);
                PendingIntent pendingIntent = PendingIntent.getService(
                        getApplicationContext(), 0, alarmIntent,
                        0);
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis() + Utils.sevendayMillisecond);
                preferencesEditor.putLong("CurrentMiliSeconds", System.currentTimeMillis());
                preferencesEditor.commit();
                calendar.set(Calendar.HOUR_OF_DAY, Utils.HourNotification);
                calendar.set(Calendar.MINUTE, Utils.MinuteNotification);
                calendar.set(Calendar.SECOND, Utils.SecondNotification);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(), 24 * 60 * 60 * 1000, pendingIntent);

            }
        super.onDestroy();
    }

    /**
     * Cancels by rebuilding an identical PendingIntent; this only matches while the Intent and
     * request code 0 stay the same as when the alarm was scheduled.
     */
    public void unsetAlarm(){
        Intent alarmIntent = new Intent(getApplicationContext(), ShowNotification.class);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);

        alarmManager.cancel(pendingIntent);
        Log.v("StopAlaram","cancelling notification");
    }
}
