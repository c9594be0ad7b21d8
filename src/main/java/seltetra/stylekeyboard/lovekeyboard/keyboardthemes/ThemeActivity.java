/*
 * Shows the keyboard themes bundled in the app's assets as a scrolling list and saves the one the
 * user taps. onCreate sets row sizes from Utils.w, fills parallel lists of theme and background
 * asset URIs, and sets up the image loader that ThemeAdapter uses to draw each row.
 * ThemeSelectListener writes the chosen index to shared preferences under "theme_no", copies it to
 * Utils.selectedThemeNo and redraws the list so the selection marker moves. Going back shows an
 * interstitial ad first when one has loaded, then an exit dialog. A native banner ad fills a
 * container once it loads.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class ThemeActivity extends AppCompatActivity {

    /**
     * Labels for the settings popup; their order must match cases 0, 1 and 2 in the click handler
     * in openPopupMenu.
     */
    String[] menuItems={"Setting","Tell Your Friend","Rate Us"};
    ImageView backButton;
    ImageView settingsButton;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    ListView listView;
    DisplayImageOptions displayOptions;
    String[] themeFiles;
    String[] backgroundFiles;
    /**
     * Row spacing chosen in onCreate from Utils.w; getView puts padding around each row and
     * borderWidth inside its frame.
     */
    int padding, borderWidth;
    int itemHeight;
    ThemeAdapter themeAdapter;
    /**
     * Read from the "flgbool" extra; when true, confirming the exit dialog starts MainActivity
     * before this activity finishes.
     */
    boolean fromMainActivity;
    /**
     * Decoded from keyboard_image.png in the app's files directory when that file exists; getView
     * shows it behind every theme while Utils.isPhotoSet is true.
     */
    Bitmap customBitmap = null;
    /**
     * Theme image URIs by list position; backgroundUris must match it entry for entry, because
     * getView reads both lists at the same position.
     */
    ArrayList<String> themeUris = new ArrayList<String>();
    String				customImagePath	= null;
    ArrayList<String> backgroundUris = new ArrayList<String>();
    CustomProgressDialog progressDialog;
    private InterstitialAd interstitialAd;
    private NativeBannerAd nativeBannerAd;
    private LinearLayout nativeAdView;
    private NativeAdLayout adContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        Constants.setSystemBarLight(this);
        progressDialog = new CustomProgressDialog();

        // The interstitial is requested at startup so it may be ready when the user goes back;
        // closing it leads to the same exit dialog that onBackPressed shows when no ad has loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.winterkeyfull));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                showExitDialog();
            }
        });
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.nativebanner_fb));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the current field, so only this
                // activity's banner gets shown.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                showNativeBanner(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // load the ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        // getExtras() must be non-null here, so every caller has to start this activity with
        // extras; a missing "flgbool" key reads as false.
        fromMainActivity = getIntent().getExtras().getBoolean("flgbool");

        // Thresholds on Utils.w pick the row spacing. For example, Utils.w = 600 fails the first
        // test and passes the second, giving padding 10, border 2 and item height 290. A value of
        // exactly 720 still takes the third branch because that test uses <=.
        if (Utils.w < 480) {
            padding = 5;
            borderWidth = 1;
            itemHeight = 197;
        } else if (Utils.w < 700){
            padding = 10;
            borderWidth = 2;
            itemHeight = 290;
        } else if (Utils.w <= 720){
            padding = 10;
            borderWidth = 2;
            itemHeight = 430;
        } else {
            padding = 20;
            borderWidth = 1;
            itemHeight = 600;
        }

        // Toolbar buttons
        backButton = findViewById(R.id.BackButton);
        settingsButton = findViewById(R.id.btnkeyboardSetting);

        backButton.setOnClickListener(new BackClickListener());
        settingsButton.setOnClickListener(new SettingsClickListener());

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = prefs.edit();
        // The loader must be set up before the adapter below calls displayImage from getView.
        initImageLoader(getApplicationContext());

        // Shared by every displayImage call in getView. Images are cached in memory and on disk,
        // and RGB_565 uses two bytes per pixel instead of four, which halves bitmap memory but
        // drops alpha.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(0)
                .showImageForEmptyUri(0xFF00FF00)
                .showImageOnFail(0xFF000000)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        try {
            themeFiles	= this.listAssets("themes");
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        for(int i = 0; i < themeFiles.length; i++) {
            themeUris.add("assets://themes/" + themeFiles[i]);
        }

        try {
            backgroundFiles	= this.listAssets("background");
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Backgrounds are built the same way; position i here pairs with theme i.
        for(String s : backgroundFiles) {
            Log.e("TAG", "string" + s);
            backgroundUris.add("assets://background/" + s);
        }

        listView	= findViewById(R.id.listView1);
        themeAdapter	= new ThemeAdapter();
        listView.setAdapter(themeAdapter);
        listView.setOnItemClickListener(new ThemeSelectListener());
        // A previously saved custom image is decoded once here in full ARGB_8888 colour, so every
        // row can reuse the same bitmap.
        if(new File(getFilesDir().getAbsolutePath() + "/keyboard_image.png").exists())
        {
            customImagePath = getFilesDir().getAbsolutePath() + "/keyboard_image.png";
            BitmapFactory.Options	opts		= new BitmapFactory.Options();
            opts.inPreferredConfig				= Bitmap.Config.ARGB_8888;
            customBitmap						= BitmapFactory.decodeFile(customImagePath, opts);
        }

    }

    /**
     * Builds the banner view from the loaded ad. It inflates the banner layout into
     * adViewContainer, adds the ad options view and fills the text fields. It then registers only
     * the title and the call-to-action button as click targets, with the MediaView as the icon.
     */
    private void showNativeBanner(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.adViewContainer);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so the parent supplies layout params, then added
        // explicitly in the next step.
        nativeAdView =
                (LinearLayout) inflater.inflate(R.layout.nativebannerlay, adContainer, false);
        adContainer.addView(nativeAdView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(this, nativeBannerAd, adContainer);
        // Clearing first leaves exactly one options view in the container, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                nativeAdView, nativeAdIconView, clickableViews);

    }

    /**
     * Confirms leaving. Yes dismisses the dialog, reopens MainActivity only when this screen was
     * started with flgbool true, and always finishes. No just dismisses the dialog. The dialog is
     * cancelable, so back or an outside tap also closes it without leaving.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ThemeActivity.this);

        // set dialog message
        alertDialogBuilder.setMessage("Are you sure you want ot go back to homescreen????");
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                if (fromMainActivity) {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
            }
        });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // When the interstitial is ready it is shown, and the exit dialog waits for onAdClosed;
        // otherwise the dialog appears at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            showExitDialog();
        }
    }

    /**
     * Lists assets.
     *
     * @param directory String
     * @return String[]
     */
    private String[] listAssets(String directory) throws IOException {
        // Returns the file names directly under the given assets folder, not full paths, which is
        // why onCreate adds the folder prefix when building URIs.
        return (getAssets().list(directory));
    }

    /**
     * Init image image loader.
     *
     * @param context Context
     */
    public static void initImageLoader(Context context) {
        // Configures the shared loader singleton. Tasks run LIFO, so the most recently requested
        // images, typically rows just scrolled into view, load first. Only one size per URI is
        // kept in memory, disk cache files are named by MD5 hash, and worker threads run two steps
        // below normal priority.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Shows menuItems in a dropdown anchored to the settings button, shifted 220 px left and 80 px
     * up; each choice dismisses the popup after acting.
     */
    @SuppressLint("NewApi")
    public void openPopupMenu(final Context context, ImageView settingsButton) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().
                getSystemService(LAYOUT_INFLATER_SERVICE);

        View popUpView = inflater.inflate(R.layout.popup, null);
        ListView listView = popUpView.findViewById(R.id.listView1);

        ArrayAdapter<String> menuAdapter = new ArrayAdapter<String>(getApplicationContext(),
                R.layout.menu_list_items,
                R.id.textdata,
                menuItems);

        listView.setAdapter(menuAdapter);
        // The last argument makes the popup focusable, so it takes touch and key input, such as
        // back to dismiss it.
        final PopupWindow popupWindow = new PopupWindow(
                popUpView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // A background drawable is set because PopupWindow needs one on older platform versions to
        // dismiss on outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setAnimationStyle(R.style.PauseDialogAnimation);
        popupWindow.showAsDropDown(settingsButton, -220, -80);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        // Opens keyboard settings with backflg false.
                        Intent intent = new Intent(getApplicationContext(), KeypadSettingActivity.class);
                        intent.putExtra("backflg", false);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;

                    case 1:
                        try {
                            // Builds a plain-text share message containing a store link for this
                            // package name and lets the user pick the target app from a chooser.
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            String shareMessage = "\nLet me recommend you this application\n\n";
                            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + " \n\n";
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                            startActivity(Intent.createChooser(shareIntent, "Choose one"));
                        } catch (Exception e) {
                        }
                        popupWindow.dismiss();
                        break;

                    case 2:
                        try {
                            // Tries the store app's market scheme first; if no activity handles
                            // it, the same details page opens through a web link instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                        popupWindow.dismiss();
                        break;
                }

            }
        });
    }

    /**
     * Adapter over themeUris in which each row stacks a theme image on its background and marks
     * the selected theme; the item id is just the position.
     */
    class ThemeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return themeUris.size();
        }

        @Override
        public Object getItem(int position) {
            return themeUris.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout layoutInner = new LinearLayout(getApplicationContext());
            layoutInner.setPadding(padding, padding, padding, padding);

            RelativeLayout layoutWrapper = new RelativeLayout(getApplicationContext());
            layoutWrapper.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

            ImageView imageView = new ImageView(getApplicationContext());
            ImageView backgroundView = new ImageView(getApplicationContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, itemHeight));
            backgroundView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, itemHeight));

            ImageLoader.getInstance().displayImage(themeUris.get(position), imageView, displayOptions, new ThemeLoadListener());

            // When a custom photo is active and was decoded, it replaces every row's background,
            // so all themes preview over the user's picture.
            if (Utils.isPhotoSet && customBitmap != null) {
                Log.e("TAG", "bm " + customBitmap);
                backgroundView.setImageBitmap(customBitmap);
            } else {
                // Needs backgroundUris to have an entry at each theme position.
                ImageLoader.getInstance().displayImage(backgroundUris.get(position), backgroundView, displayOptions, new BackgroundLoadListener());
            }
            // The order of adding sets the drawing order: background first, then the theme image
            // above it, then the marker, if any, last at the top-right corner.
            layoutWrapper.addView(backgroundView);
            layoutWrapper.addView(imageView);

            ImageView image	= new ImageView(getApplicationContext());
            image.setBackgroundResource(R.drawable.selectedthemeimage);


            RelativeLayout.LayoutParams lpImage = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            lpImage.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lpImage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            // The selected row gets the marker image, the white_border1 drawable and padding
            // increased by 5; with borderWidth 2 that is 7 on each side, against 2 for the other
            // rows.
            if(position == Utils.selectedThemeNo)
            {
                image.setLayoutParams(lpImage);
                layoutWrapper.addView(image);
                layoutWrapper.setBackgroundResource(R.drawable.white_border1);
                layoutWrapper.setPadding(borderWidth + 5, borderWidth + 5, borderWidth + 5, borderWidth + 5);
            }
            else
            {
                layoutWrapper.setBackgroundResource(R.drawable.white_border);
                layoutWrapper.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
            }

            layoutInner.addView(layoutWrapper);
            return layoutInner;
        }

        /**
         * Loader callbacks that take no action on any event.
         */
        class ThemeLoadListener implements ImageLoadingListener {
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
        }

        class BackgroundLoadListener implements ImageLoadingListener {
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
        }

    }

    /**
     * Handles a tap on a theme row and saves that position as the theme number in every path,
     * except when the photo dialog is dismissed without an answer.
     */
    class ThemeSelectListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

            // Reloads the stored theme number first, so the comparison in the no-photo branch is
            // against the saved choice, not the in-memory one.
            Utils.selectedThemeNo	= prefs.getInt("theme_no", 0);
            //Checking if an image is set for the keyboard in either orientation
            if(Utils.isPhotoSet
                    || Utils.isPhotoSetLand)
            {

                // A custom photo is in use in at least one orientation, so the user is asked
                // whether to remove it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ThemeActivity.this);

                // set dialog message
                alertDialogBuilder.setMessage(getResources().getString(R.string.backgroundMsg));
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Yes clears both photo flags in memory and in preferences, stores the new
                        // theme number and applies that theme through Utils.setPhoto.
                        Utils.isPhotoSet = false;
                        Utils.isPhotoSetLand = false;
                        Log.e("TAG", "Selected Theme No" + position);
                        editor.putBoolean("isPhotoSet", false);
                        editor.putBoolean("isPhotoSetLand", false);
                        editor.putInt("theme_no", position);
                        editor.commit();
                        Utils.setPhoto(getApplicationContext(), position);

                        Utils.selectedThemeNo = position;
                        // notifyDataSetChanged rebuilds the rows so the marker and border follow
                        // Utils.selectedThemeNo.
                        themeAdapter.notifyDataSetChanged();
                    }
                });
                alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        // No keeps the photos: the theme number is saved, and the theme is applied
                        // only to orientations without a photo. For example, with a portrait photo
                        // and none in landscape, only setPhotoLandScape runs.
                        editor.putInt("theme_no", position);

                        if(!Utils.isPhotoSet)
                            Utils.setPhotoPotrait(getApplicationContext(), position);

                        if(!Utils.isPhotoSetLand)
                            Utils.setPhotoLandScape(getApplicationContext(), position);

                        editor.commit();

                        Utils.selectedThemeNo = position;
                        themeAdapter.notifyDataSetChanged();
                    }
                });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }else
            {
                // With no photo set, the theme is saved, and Utils.setPhoto runs only when the
                // tapped position differs from the stored number, so tapping the current theme
                // just redraws the list.
                editor.putInt("theme_no", position);
                editor.commit();
                if(Utils.selectedThemeNo != position)
                    Utils.setPhoto(getApplicationContext(), position);

                Utils.selectedThemeNo = position;
                themeAdapter.notifyDataSetChanged();
            }

        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Goes through onBackPressed so the toolbar back button shows the interstitial or exit
            // dialog just as the system back key does.
            onBackPressed();
        }
    }

    class SettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Passes the application context, which the popup uses for the package name in the
            // share and rate links.
            openPopupMenu(getApplicationContext(), settingsButton);
        }
    }
}
