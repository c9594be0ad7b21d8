/*
 * Handles one image preview screen with close, save and share buttons. In onCreate the intent
 * decides the mode: with extras it sets a drawable resource and the fromsticker flag, otherwise it
 * loads Constants.gifUrl into the view. Save and share run only when hasPermissions returns true;
 * in sticker mode they write a JPEG from the view into the app's external files folder named after
 * the app, and in gif mode the AsyncTask inner classes stream the URL into a .gif file in that
 * folder. The static progressDialog and savedFile link those tasks back to the screen.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

/**
 * Shows either a drawable resource given by the "image" extra or the image at
 * Constants.gifUrl. Save and share then work on the shown bitmap in the first case, or on a
 * fresh download of that URL in the second.
 */
public class ImageDisplay extends AppCompatActivity {
    public ImageView imageView;
    public Button saveButton, shareButton;
    public ImageView closeButton;


    /**
     * Set by SaveGifTask to the written file just before the notification is built; static, so it
     * is shared by every instance of this screen.
     */
    public static File savedFile;

    /**
     * Static and replaced on each onCreate; the tasks show and dismiss whichever dialog it holds
     * when they run.
     */
    public static ProgressDialog progressDialog;
    /**
     * Visible until the sticker drawable is set or Picasso reports success or failure.
     */
    public ProgressBar progressBar;


    /**
     * True when this screen was opened with extras, so save and share work on the shown drawable.
     */
    public boolean fromsticker = false;

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // Keeps the soft keyboard hidden when the screen opens.
         getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_image_display);

        imageView = findViewById(R.id.iv_image);
        saveButton = findViewById(R.id.fab);
        shareButton = findViewById(R.id.btnSetWallpaper);
        RelativeLayout rvAction = findViewById(R.id.rvAction);
        closeButton = findViewById(R.id.ivClose);
        progressBar = findViewById(R.id.winterprogress);

        // Date.toString of now, then the app name, then .gif; used here only for the path shown in
        // the dialog message.
        String fullname = Calendar.getInstance().getTime() + getString(R.string.app_name) + ".gif";

        progressDialog = new ProgressDialog(this);

        // App-specific external folder named after the app; Android needs no storage permission
        // for it and removes it with the app.
        File filename = new File(getExternalFilesDir(getString(R.string.app_name)), fullname);


        progressDialog.setMessage("Saving Image In \n " + filename.getAbsolutePath());
        progressDialog.setIndeterminate(false);
        // Not cancelable, so the dialog stays until code dismisses it.
        progressDialog.setCancelable(false);

        // Any extras at all select sticker mode, even without an "image" key, in which case
        // imageRes falls back to 0.
        if (getIntent().getExtras() != null) {
            int imageRes = getIntent().getIntExtra("image", 0);


            imageView.setImageResource(imageRes);
            progressBar.setVisibility(View.GONE);

            fromsticker = true;
        } else {
            // Glide and the Picasso call below both load the same URL into the view; only
            // Picasso's callback drives the progress bar.
            Glide.with(this)
                    .load(Constants.gifUrl).into(imageView);

            // Success and error alike only hide the progress bar.
            Picasso.get().load(Constants.gifUrl).into(imageView
                    , new Callback() {
                        @Override
                        public void onSuccess() {
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        }




        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "btn Clicked");

                if (hasPermissions(ImageDisplay.this)) {

                    if (fromsticker){
                        saveSticker(ImageDisplay.this);
                    }else {
                        new SaveGifTask().execute("");
                        // SaveGifTask dismisses it when it finishes or fails.
                        progressDialog.show();
                    }
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasPermissions(ImageDisplay.this)) {

                    if (fromsticker){
                        sharesticker();
                    }else {
                        // Unlike the save path, ShareGifTask shows the dialog itself in
                        // onPreExecute.
                        new ShareGifTask().execute("");
                    }
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * Static entry used by the click listeners; delegates to checkPermissions on the screen it is
     * given.
     */
    public static boolean hasPermissions(ImageDisplay context) {
        return context.checkPermissions();
    }

    /**
     * Requests whatever permissions the list holds with request code 4 and returns false while any
     * are listed; with an empty list it requests nothing and returns true.
     */
    public final boolean checkPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 4);
            return false;
        }
        return true;
    }

    /**
     * Renders the current drawable into a new ARGB bitmap at the drawable's intrinsic size and
     * writes it as JPEG at quality 100 to a file named by the current time in milliseconds, for
     * example 1234.jpg. No notification or message follows on this path, whether or not the write
     * succeeds.
     */
    public final void saveStickerImage() {


        // Replaces the process-wide VM policy with an empty builder's policy, so no VM violations
        // are detected after this point.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        // Draws whatever drawable the ImageView holds (bitmap, vector, ...) at its own size.
        Drawable drawable = imageView.getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // Bounds must be set before draw; a drawable's default bounds are empty, so it would paint
        // nothing into the bitmap.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        try {
            String name = String.format("%d.jpg", System.currentTimeMillis());
            File fileimg = new File(getExternalFilesDir(getString(R.string.app_name)), name);
            FileOutputStream out = new FileOutputStream(fileimg);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {


        }
    }




    public final void showSavedNotification() {

        Log.d("TAG", "Generate Notrification");
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, getPackageName() + ".provider", savedFile) : Uri.fromFile(savedFile), "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "saved")
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo))
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Image Saved SuccesFully");
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notification.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        notification.setAutoCancel(true);
        // From Android 8 a notification is shown only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("saved", "Saved images", NotificationManager.IMPORTANCE_DEFAULT));
        }
        ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification.build());
    }



    /**
     * Static wrapper so the click listener can call saveStickerImage on the screen it is given.
     */
    public static void saveSticker(ImageDisplay context) {

        context.saveStickerImage();

    }

    /**
     * Static wrapper called from SaveGifTask's worker thread; the notification is built and posted
     * from there.
     */
    public static void notifySaved(ImageDisplay context) {

        context.showSavedNotification();

    }
    /**
     * Unlike saveStickerImage, takes the bitmap from the view's drawing cache, so it is the image
     * as laid out on screen rather than at the drawable's own size. The file is named by
     * Date.toString of now with no extension, written as JPEG, and offered through the chooser
     * with the app name and store page address as text.
     */
    public void sharesticker() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // getDrawingCache builds a bitmap only while the cache is enabled; without this it can
        // return null.
        imageView.setDrawingCacheEnabled(true);
        Bitmap bitmap = imageView.getDrawingCache();
        File file;
        String fullname = Calendar.getInstance().getTime()+"";
        file = new File(getExternalFilesDir(getString(R.string.app_name)), fullname);
        try {
            FileOutputStream fout = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\nhttp://play.google.com/store/apps/details?id=" + getPackageName());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority, package name plus .provider, must match the provider declared in the
        // manifest, or getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
        startActivity(Intent.createChooser(intent, "Share via"));


    }


    /**
     * Ignores its String argument and always downloads Constants.gifUrl. The download runs
     * off the main thread in doInBackground.
     */
    public class SaveGifTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * Always returns null; all the work, including the notification and dismissing the dialog,
         * happens inside downloadGif.
         */
        @Override
        public Bitmap doInBackground(String... strings) {

            Log.d("TAG", "Image Down Load ANd SAve");
            downloadGif("", "");

            return null;
        }

        /**
         * Both parameters are ignored; the URL always comes from Constants.gifUrl. Streams the
         * body in 1 KB chunks into a new .gif file in the app folder, then sets savedFile, posts
         * the notification and dismisses the dialog, in that order. Both catch blocks also dismiss
         * the dialog, so any exception closes it too.
         */
        public final void downloadGif(String gifurl, String gifname) {
            try {

                URL url = new URL(Constants.gifUrl);


                Log.d("TAG", "Image Down Load ANd SAve");

                String fullname_main = Calendar.getInstance().getTime() + getString(R.string.app_name) + ".gif";

                File filename = new File(getExternalFilesDir(getString(R.string.app_name)), fullname_main);


                URLConnection urlConnection = url.openConnection();


                HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.connect();
                InputStream input = null;
                // For any status other than 200, input stays null, so the read below throws and
                // the generic catch dismisses the dialog.
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    input = httpURLConnection.getInputStream();
                }

                FileOutputStream fileOutputStream = new FileOutputStream(filename);
                // -1 when the server sends no length; used only in the progress log.
                int totalSize = httpURLConnection.getContentLength();
                byte[] buffer = new byte[1024];
                int bufferLength = 0;
                int downloadedSize = 0;

                // Loops until read returns -1 at end of stream; for example a 2500-byte body is
                // written as 1024, 1024 and 452 bytes, with downloadedSize ending at 2500.
                while ((bufferLength = input.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, bufferLength);
                    downloadedSize += bufferLength;
                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize);
                }


                fileOutputStream.close();
                // Must be set before notifySaved, which builds the notification's view intent from
                // it.
                savedFile = filename;
                notifySaved(ImageDisplay.this);
                progressDialog.dismiss();
                Log.d("test", "Image Saved in sdcard..");


            } catch (IOException e) {
                progressDialog.dismiss();
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }


        }


    }

    /**
     * Runs the same download as SaveGifTask into its own timestamped .gif, then opens a share
     * chooser instead of posting a notification.
     */
    public class ShareGifTask extends AsyncTask<String, Void, Bitmap> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The success path and the catch blocks below dismiss this dialog.
            progressDialog.show();

        }

        @Override
        public Bitmap doInBackground(String... strings) {

            Log.d("TAG", "Image Down Load ANd SHare");
            downloadGif("", "");

            return null;
        }

        /**
         * Unlike the save version, it dismisses the dialog before building the share intent and
         * starts the chooser from the worker thread, with FLAG_ACTIVITY_NEW_TASK set on the
         * intent.
         */
        public final void downloadGif(String gifurl, String gifname) {
            try {

                URL url = new URL(Constants.gifUrl);


                Log.d("TAG", "Image Down Load ANd SAve");

                String share_fullname = Calendar.getInstance().getTime() + getString(R.string.app_name) + ".gif";

                File filename = new File(getExternalFilesDir(getString(R.string.app_name)), share_fullname);


                URLConnection urlConnection = url.openConnection();


                HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.connect();
                InputStream input = null;
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    input = httpURLConnection.getInputStream();
                }

                // Same empty VM policy as in saveStickerImage, applied before the file is written
                // and shared.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());

                FileOutputStream fileOutputStream = new FileOutputStream(filename);
                int totalSize = httpURLConnection.getContentLength();
                byte[] buffer = new byte[1024];
                int bufferLength = 0;
                int downloadedSize = 0;

                while ((bufferLength = input.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, bufferLength);
                    downloadedSize += bufferLength;
                    Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize);
                }







                // The file is closed, which flushes it, before its URI is handed to the chooser,
                // so the receiving app reads the whole download.
                fileOutputStream.close();
                progressDialog.dismiss();

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The authority is the package name written out plus .provider; like the other
                // getUriForFile calls, it must match the manifest's provider entry.
                Uri gifUri = FileProvider.getUriForFile(
                        getApplicationContext(),
                        "seltetra.stylekeyboard.lovekeyboard.keyboardthemes" + ".provider", filename);


                // Recommendation text with the store page address, sent as EXTRA_TEXT beside the
                // gif.
                String applink = "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "seltetra.stylekeyboard.lovekeyboard.keyboardthemes" + "\n\n";


                share.putExtra(Intent.EXTRA_STREAM, gifUri);
                share.putExtra(Intent.EXTRA_TEXT, applink);
                System.out.println("uri===" + gifUri);
                startActivity(Intent.createChooser(share, "Share GIF"));


            } catch (IOException e) {
                progressDialog.dismiss();
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }


        }


    }


}
