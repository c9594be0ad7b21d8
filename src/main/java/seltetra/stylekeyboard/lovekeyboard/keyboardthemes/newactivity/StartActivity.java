/*
 * Runs the app's start screen: a banner ad, a rotating promo image and buttons that open the main
 * keyboard screen, the GIF screen, a share sheet, the store page, a "more apps" link and the
 * privacy policy. onCreate sets the layout first, then has ButterKnife fill the annotated view
 * fields, opens the preferences into static fields, loads the ad and attaches every click handler.
 * The promo image's index is stored under "bannerpos" through SharedPrefHelper and mirrored in
 * Constants.bannerpos. The start button passes through a runtime check for storage and camera
 * permissions on API 23 and later, and the back key is routed to an exit dialog instead of closing
 * the screen.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MainActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SharedPrefHelper;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;

public class StartActivity extends AppCompatActivity {


    @BindView(R.id.imgAds)
    ImageView imgAds;

    @BindView(R.id.lblads)
    TextView lblads;

    @BindView(R.id.start2)
    LinearLayout start2;

    @BindView(R.id.startlayout)
    LinearLayout startlayout;

    @BindView(R.id.GifDownload2)
    LinearLayout GifDownload2;

    @BindView(R.id.RateApp)
    LinearLayout RateApp;

    @BindView(R.id.more)
    LinearLayout more;

    @BindView(R.id.ShareApp)
    LinearLayout ShareApp;


    /**
     * Bound to the view with id music1; the field name and the resource id differ, and the same
     * holds for privacyPolicy2 and privacyPolicy below.
     */
    @BindView(R.id.music1)
    LinearLayout privacyPolicy1;

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.laytop)
    RelativeLayout laytop;

    @BindView(R.id.startlayout1)
    RelativeLayout startlayout1;

    @BindView(R.id.GifDownload1)
    RelativeLayout GifDownload1;

    @BindView(R.id.RateApp1)
    LinearLayout RateApp1;

    @BindView(R.id.music2)
    RelativeLayout privacyPolicy2;


    @BindView(R.id.GifDownload)
    LinearLayout GifDownload;

    @BindView(R.id.music)
    LinearLayout privacyPolicy;

    @BindView(R.id.lblads1)
    TextView lblads1;
    /**
     * Static and reassigned on each onCreate, so it stays null until this activity has been
     * created once.
     */
    public static SharedPreferences sp;
    /**
     * Static helper used by the promo image code to read and write the "bannerpos" index.
     */
    public static SharedPrefHelper prefHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Must come after setContentView, because the generated binding looks the views up in the
        // window's decor view and fails if any of them is missing.
        ButterKnife.bind(this);
        Constants.setSystemBarLight(this);
        sp = getSharedPreferences("audiobook_prefs", MODE_PRIVATE);
        prefHelper =
                new SharedPrefHelper(this);
        // A default request with no extras; the banner in adView shows whatever this request
        // returns.
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        adView.loadAd(adRequest);



        more.setOnClickListener(new MoreAppClickListener());
        // The start button does not open the main screen directly; MainLaunchClickListener first
        // checks permissions.
        startlayout.setOnClickListener(new MainLaunchClickListener());
        ShareApp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {


                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the app name followed by a store link built from this app's
                // package name, so it follows the package id of whatever build is running.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Is very much fun click here to install http://play.google.com/store/apps/details?id=" + getPackageName());
                // A chooser makes the user pick the target app each time rather than reusing a
                // default.
                startActivity(Intent.createChooser(shareIntent, "Share link using"));

            }
        });
        // The banner index is restored from preferences, so the image shown is the one whose link
        // a tap opens.
        Constants.bannerpos = prefHelper.getInt("bannerpos");
        imgAds.setImageResource(Constants.bannerads[Constants.bannerpos]);
        imgAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is captured before it is advanced, so the link opened belongs to the
                // image the user tapped while the screen moves on to the next one. Example with
                // three banners and a stored value of 2: currentbanner is 2, bannerpos becomes 3,
                // wraps to 0, 0 is saved, and banneradslinks[2] opens.
                int currentbanner = prefHelper.getInt("bannerpos");
                        Constants.bannerpos = prefHelper.getInt("bannerpos");
                Constants.bannerpos++;
                if (Constants.bannerpos >= Constants.bannerads.length) {
                    Constants.bannerpos = 0;
                }

                // Saved before the link is launched, so the advanced image is the one shown when
                // this screen is next created.
                prefHelper.setInt("bannerpos", Constants.bannerpos);
                imgAds.setImageResource(Constants.bannerads[Constants.bannerpos]);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.banneradslinks[currentbanner])));
            }
        });

        RateApp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        GifDownload.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, GifActivity.class));
            }
        });

        privacyPolicy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The privacy policy address comes from a string resource, so it can be changed
                // without touching this code.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy))));

            }
        });
    }



    /**
     * The market scheme needs an installed store app to handle it; when none does, startActivity
     * throws ActivityNotFoundException and a toast is shown instead.
     */
    @SuppressLint({"WrongConstant", "ShowToast"})
    public void gotoStore() {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * This method is used to check and request particular permissions
     *
     * @return it will return false in case permission is not granted otherwise true will be returned
     */
    private boolean checkPermissions() {
        // Only the permissions still missing go into the list, storage before camera, so the
        // request asks for the same things the check found lacking.
        int camPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> permissionsRequired = new ArrayList<>();
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            permissionsRequired.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (camPermission != PackageManager.PERMISSION_GRANTED) {
            permissionsRequired.add(android.Manifest.permission.CAMERA);
        }

        // When anything is missing, the request is sent with code 150 and false is returned. The
        // caller then does not open the main screen, so the user has to tap again after granting.
        if (!permissionsRequired.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsRequired.toArray
                    (new String[permissionsRequired.size()]), 150);
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only request code 34 is examined, and both the granted branch and every other path
        // return without further action.
        switch (requestCode) {
            case 34:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        showExitDialog();

    }

    class MainLaunchClickListener implements View.OnClickListener {
        MainLaunchClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Below API 23 permissions are granted at install time, so the main screen opens
            // without a runtime check.
            if (Build.VERSION.SDK_INT < 23) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            } else if (checkPermissions()) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        }
    }

    class MoreAppClickListener implements View.OnClickListener {
        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View v) {
            try {
                // The "more apps" address comes from a string resource; if no installed app can
                // open it, the exception is caught and a toast is shown.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.moreapp))));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(StartActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Builds a cancelable dialog, so back or a tap outside dismisses it like "No Thanks". "Exit"
     * closes the app's activities, and "Rate Us" opens this package's store page.
     */
    private void showExitDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder
                .setMessage("Thank you for joining us. We will provide better as much as possible for all users. Please Rate us by click below button.")
                .setCancelable(true)
                .setNeutralButton("No Thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // finishAffinity finishes this activity and the activities below it in the
                        // task that share its affinity, rather than only this screen.
                        finishAffinity();
                    }
                }).setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        // create alert dialog
        alertDialogBuilder.create();

        // show it
        alertDialogBuilder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
