/*
 * Runs the home screen. It inflates a view binding, starts a shimmer placeholder and a banner ad,
 * writes default settings on the first launch, and sets up buttons that open the other screens.
 * The photo button opens a dialog whose gallery option runs a two-step flow: pick an image
 * (request 1), crop it in CropImageActivity (request 2), then save the cropped URI as the
 * background and open SelteTraActivity. Picked and cropped URIs move between screens through the
 * static fields crop_uri and after_crop on SelteTraActivity. When the banner finishes loading, or
 * fails, the placeholder is swapped for the real content.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;


import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Tools.AppTimeHandler;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding.ActivityKeyboardMainPageBinding;

public class KeyboardMainPage extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ActivityKeyboardMainPageBinding binding;
    /**
     * Set to true by showNativeAdContent once the placeholder has been replaced.
     */
    public boolean naviveAdLoaded=false;


    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must be requested before setContentView on the next lines.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ActivityKeyboardMainPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shimmer keeps running until showNativeAdContent hides it, after the banner loads or
        // fails.
        binding.anim.startShimmer();
        // Must run after setContentView, because loadBannerAd adds its AdView to
        // binding.fmAdptive.
        loadBannerAd();
        setSupportActionBar(binding.toolbar);

        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // On the first launch "first_home" is missing and reads as false, so vibration, sound and
        // preview are set to false once. Later launches skip this block and keep the user's own
        // choices.
        if (!prefs.getBoolean("first_home", false)) {
            prefsEditor.putBoolean("viberation", false);
            prefsEditor.putBoolean("sound", false);
            prefsEditor.putBoolean("preview", false);
            prefsEditor.putBoolean("first_home", true);
            prefsEditor.commit();
        }


        binding.btnPhotoKB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });


        binding.btnStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeyboardMainPage.this, BlackgroundStoreActivity.class);
                startActivity(intent);
            }
        });


        binding.btnLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeyboardMainPage.this, LanguageACtivity.class);
                startActivity(intent);
            }
        });



        binding.btnTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeyboardMainPage.this, ChangeTheme.class);
                startActivity(intent);
            }
        });



        binding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeyboardMainPage.this, KeyboardSetting.class);
                startActivity(intent);
            }
        });



        binding.btnFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeyboardMainPage.this, FontActivity.class);
                intent.putExtra("fontflg", false);
                startActivity(intent);
            }
        });



        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }



    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Whichever item is tapped, the drawer is closed afterwards, and returning true marks the
        // item as handled.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_rate) {
            try {
                // Builds the store page URL from this app's package name; any exception while
                // starting it is caught and logged.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (itemId == R.id.nav_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "Let me Recommend you this application \nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            startActivity(Intent.createChooser(intent, "Share Using"));
        } else if (itemId == R.id.nav_feedback) {
            try {
                // If no app can handle the mail link, ActivityNotFoundException is caught and
                // nothing happens.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@example.com")));
            } catch (ActivityNotFoundException unused) {
            }
        } else if (itemId == R.id.nav_policy) {
            // The policy URL comes from AppTimeHandler.appStructureBase, and this call is not
            // wrapped in a try.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppTimeHandler.appStructureBase.getPolicy_link())));
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    public void pick_image() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 matches the first branch of onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * Two-step flow. Request 1 is the picked image, which goes to cropping. Request 2 is the crop
     * result, which is saved as the background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("value====" + data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // The URI is handed over through a static field because CropImageActivity is started
            // with no extras.
            SelteTraActivity.crop_uri = data.getData();
            System.out.println("uriii====" + SelteTraActivity.crop_uri);
            // Request code 2 brings the crop result back into the branch below.
            startActivityForResult(new Intent(this, CropImageActivity.class), 2);
        }
        // SelteTraActivity.after_crop must not be null when this result arrives, or the toString
        // call below throws.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            prefsEditor.putString("bg_uri", SelteTraActivity.after_crop.toString());
            // theme_bg and bg_color are reset to 0 in the same commit that stores bg_uri.
            prefsEditor.putInt("theme_bg", 0);
            prefsEditor.putInt("bg_color", 0);
            prefsEditor.commit();
            // Both static fields are cleared after saving, so the next pick starts with nothing
            // left over.
            SelteTraActivity.after_crop = null;
            SelteTraActivity.crop_uri = null;
            startActivity(new Intent(this, SelteTraActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.
        finish();
    }

    public void showDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_image, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        LinearLayout llGallery = dialogView.findViewById(R.id.llGallery);
        LinearLayout llTheme = dialogView.findViewById(R.id.llTheme);


        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is launched first, then the dialog is dismissed.
                pick_image();

                dialog.dismiss();
            }
        });

        llTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KeyboardMainPage.this, ChangeTheme.class));
                dialog.dismiss();
            }
        });
                // Shown only after both option listeners are attached.
                dialog.show();
    }

    /**
     * Returns an anchored adaptive banner sized to the screen width in dp: widthPixels / density,
     * truncated. For example, 1080 px at density 3.0 gives 360.
     */
    public final AdSize getAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    /**
     * Both the success and the failure callback of the banner go through this helper.
     */
    public static void onAdFinished(KeyboardMainPage activity) {
        activity.showNativeAdContent();
    }

    /**
     * Hides the shimmer and swaps the dummy layout for the real one; calling it a second time
     * gives the same result.
     */
    public final void showNativeAdContent() {
        binding.anim.hideShimmer();
        binding.llDummy.setVisibility(View.GONE);
        binding.llReal.setVisibility(View.VISIBLE);
        naviveAdLoaded=true;

    }

    public final void loadBannerAd() {
        // The completion callback is empty, and the banner is requested right after without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adBanner));
        binding.fmAdptive.addView(adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The AdView needs its size set before loadAd is called.
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
        // Either outcome reveals the content: a failure does it at once, a successful load does it
        // 1000 ms later.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                onAdFinished(KeyboardMainPage.this);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Handler() with no arguments posts to the looper of the calling thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onAdFinished(KeyboardMainPage.this);
                    }
                }, 1000);
            }
        });
    }



}
