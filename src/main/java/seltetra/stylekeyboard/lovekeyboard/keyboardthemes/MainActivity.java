/*
 * Main screen of a keyboard app. On creation it wires its setup buttons and asks for the missing
 * audio, camera and storage permissions. It also seeds the shared Utils language and template
 * lists into default preferences and, once per process, starts PreloadTask to build the suggestion
 * word list off the UI thread. Each window focus change re-reads whether this app's input method
 * is enabled and default; those two fields then steer the buttons, cancel the reminder in
 * onBackPressed, and decide whether onPause, onStop and onDestroy post it. When online,
 * GetImagebenner fetches a package list in the background and shows a clickable banner for the
 * first package not installed, while a back press loads an interstitial whose callbacks end in a
 * confirm dialog.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.provider.UserDictionary;
import android.speech.SpeechRecognizer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.banner.AppStatusBanner;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.banner.ConstantsBanner;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.banner.URLsearchBanner;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity.StartActivity;

import org.json.JSONArray;

import unnamed.BannerClickTask;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

/**
 * Activity that handles clicks for its own buttons through onClick. Its public static fields are
 * reassigned in each onCreate, so they refer to the most recently created instance.
 */
@SuppressLint("NewApi")
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private  int requestCode=123;

    /**
     * File name joined in onCreate with the app-specific external directory named after app_name
     * to form the path held in mFileTemp.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpeg";
    Animation    jellyAnimation;
    /**
     * Both flags stay false until the first onWindowFocusChanged call and are recomputed on every
     * later one. onBackPressed, onPause, onStop and onDestroy read them without checking again.
     */
    boolean inputMethodEnabled;
    boolean defaultInputMethodSet;
    public static InterstitialAd interstitialAd;
    /**
     * Filled by ButterKnife.bind in onCreate and null before it. setNativeAd replaces everything
     * inside it with the loaded native ad view.
     */
    @BindView(R.id.banner_container)
    LinearLayout bannerContainer;
    @BindView(R.id.adViewrect)
    AdView adViewrect;
    ImageView keyboardSettingView;
    Button enableKeyboardButton;
    Button setInputButton;
    SharedPrefHelper prefHelper;
    ImageView bannerImageView;
    CustomProgressDialog progressDialog;
    /**
     * Replaced with a new list on the background thread of each GetImagebenner run. Element 0
     * chooses both the banner image and the store page a banner click opens.
     */
    ArrayList<String> missingPackages;

    /**
     * Create file in which image will be store temporary.
     */
    public static File mFileTemp;
    /**
     * Positions 0, 1 and 2 match the switch cases in openPopupMenu, so reordering these labels
     * changes which action each row starts.
     */
    String []menuItems={"Setting","Tell Your Friend","Rate Us"};

    public static Activity act;
    SharedPreferences prefs;
    SharedPreferences audioBookPrefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Created with its ad unit in onCreate but only loaded when the back button is pressed.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialad;

    // UIL
    ImageLoader imageLoader;



    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views in it; adViewrect below is only usable after bind.
        setContentView(R.layout.start_activity);
        ButterKnife.bind(this);

        Constants.setSystemBarLight(this);
        progressDialog=new CustomProgressDialog();

        mInterstitialad = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialad.setAdUnitId(getResources().getString(R.string.winterkeyfull));
        AdRequest adRequestrect = new AdRequest.Builder().build();
        adViewrect.loadAd(adRequestrect);
        // The returned flag is ignored here; grant results come back asynchronously under request
        // code 3.
        requestRequiredPermissions();

            prefHelper = new SharedPrefHelper(this);
            audioBookPrefs = getSharedPreferences("audiobook_prefs", MODE_PRIVATE);

            // The result is only logged; nothing else in this class depends on it.
            boolean available = SpeechRecognizer.isRecognitionAvailable(this);
            if (!available) {
                Log.e("TAG", "No Recognizer");
            } else {
                Log.e("TAG", "Available");
            }

            Utils.setStaticVariables(getApplicationContext());
            // Must run before GetImagebenner reaches onPostExecute, which calls
            // imageLoader.displayImage; loadBanner is started further down, after this call.
            initImageLoader(getApplicationContext());

            // Only a path is built here; no file is created.
            mFileTemp = new File(getExternalFilesDir(getString(R.string.app_name)), TEMP_PHOTO_FILE_NAME);



            act=this;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Screen size is kept in Utils statics and also persisted below under UtilH and UtilW.
        Utils.screenHeight=displaymetrics.heightPixels;
        Utils.screenWidth=displaymetrics.widthPixels;

        enableKeyboardButton = findViewById(R.id.enableKeyboard);
        setInputButton = findViewById(R.id.setInput);
        enableKeyboardButton.setOnClickListener(this);
        setInputButton.setOnClickListener(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Seeding happens only while the static list is empty. Entries use a "name.index" form,
        // the list is stored as a JSON array string, and CurrLang and SelectLang set to 0 point at
        // "English.0". If the list is already filled in this process, these keys are not
        // rewritten.
        if(Utils.langueges.size()<=0){

            Utils.langueges.add("English.0");
            Utils.langueges.add("English(AZERTY).1");
            Utils.langueges.add("English(QWERTZ).2");

            prefsEditor.putString("SelectedLanguages",new JSONArray(Utils.langueges).toString());
            prefsEditor.putInt("CurrLang", 0);
            prefsEditor.putInt("SelectLang", 0);
        }




        // A string set drops duplicate templates and does not keep their order.
        if(Utils.TemplatsArray.size()<=0){
            Utils.ADDTempWordAsType();
            Set<String> set =new HashSet<>();
            set.addAll(Utils.TemplatsArray);
            prefsEditor.putStringSet("templates",set);
        }


        prefsEditor.putInt("UtilH", Utils.screenHeight);
        prefsEditor.putInt("UtilW", Utils.screenWidth);
        // commit writes every put above synchronously in one batch, including the language and
        // template seeds, before the method continues.
        prefsEditor.commit();

        findViewById(R.id.choose_image).setOnClickListener(this);
        findViewById(R.id.btnLang).setOnClickListener(this);
        findViewById(R.id.change_style_btn).setOnClickListener(this);
        keyboardSettingView=findViewById(R.id.btnkeyboardSetting);
        keyboardSettingView.setOnClickListener(this);
        findViewById(R.id.btnFont).setOnClickListener(this);
         // PreloadTask checks whether this file exists to decide whether to call Utils.setPhoto
         // with 0.
         this.keyboardImageFile = new File(this.getFilesDir().getAbsolutePath()+"/keyboard_image.png");

         //------------------------------Banner Display at start-----------------------------------//
         bannerImageView=findViewById(R.id.ivBannerAnim);
         // The preload starts only while Utils.dictionaryisLoad is false, and that flag becomes
         // true only in PreloadTask.onDataLoaded. An onCreate that runs before the first task
         // finishes therefore starts another task.
         if(!Utils.dictionaryisLoad ){
             new PreloadTask().execute(new String[]{"load"});
         }
         //------------------------------Banner Display at start-----------------------------------//
         bannerImageView=findViewById(R.id.ivBannerAnim);
         // When offline, the banner view is hidden and loadBanner is never called, so no package
         // list is fetched.
         if (AppStatusBanner.getInstance(getApplicationContext()).isOnline(getApplicationContext())) {
             bannerImageView.setVisibility(View.VISIBLE);
             jellyAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jellyanim);
             bannerImageView.startAnimation(jellyAnimation);
             loadBanner();
         } else {
             bannerImageView.setVisibility(View.GONE);
         }
    }

    File keyboardImageFile;
    /**
     * Requests one native ad. On load it inflates nativeadlayout, fills it through
     * populateUnifiedNativeAdView and swaps it into bannerContainer. A failure is only logged, so
     * the container keeps whatever it already showed.
     */
    public void setNativeAd(){
        AdLoader.Builder builder = new AdLoader.Builder(this,getResources().getString(R.string.winterkeynative));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Inflated with a null parent; addView below attaches it to the container.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(MainActivity.this).inflate(R.layout.nativeadlayout, null);

                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                bannerContainer.removeAllViews();
                bannerContainer.addView(adView);

            }
        });
        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG","ad loaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("TAG","failed to load"+i);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Binds each asset to its view and registers that view with the ad view. setNativeAd comes
     * last so that every asset view is registered first. A missing icon removes the icon view from
     * the layout. A missing body turns the body view INVISIBLE, so it still takes up space.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setVisibility(View.VISIBLE);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        TextView headlineView=adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        Button callToActionView=adView.findViewById(R.id.ad_call_to_action);
        callToActionView.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToActionView);
        ImageView iconView=adView.findViewById(R.id.ad_app_icon);
        // The icon view is registered with the ad view only when an icon exists.
        if(nativeAd.getIcon()!=null){
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(iconView);
        }else{
            iconView.setVisibility(View.GONE);
        }
        if( nativeAd.getBody() == null){
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
        advertiserView.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(advertiserView);
        adView.setNativeAd(nativeAd);

    }
     /**
      * super is never called, so back never closes this activity directly. Each press cancels the
      * reminder if setup is complete, shows the progress dialog and sends a fresh interstitial
      * request. The ad's callbacks then run in one of two orders: loaded, show, opened (progress
      * dismissed), closed, confirm dialog; or failed, progress dismissed, confirm dialog.
      */
     @Override
    public void onBackPressed() {
        try{
            if(inputMethodEnabled && defaultInputMethodSet){
                ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(Utils.NOTIFICATION_ID);
            }
        }catch(Exception e){}

         progressDialog.show(getSupportFragmentManager(),"");


        mInterstitialad.loadAd(new AdRequest.Builder().build());
        mInterstitialad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialad.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                showHomeConfirmDialog();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                progressDialog.dismiss();
                showHomeConfirmDialog();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                progressDialog.dismiss();
            }
        });

    }

    /**
     * "Yes" starts StartActivity without finishing this activity. "No" only closes the dialog.
     */
    private void showHomeConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to go back to homescreen????");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        startActivity(new Intent(MainActivity.this,StartActivity.class));
                    }
                });
        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        builder.create();

        // Showing Alert Message
        builder.show();
    }



    /**
     * Adds only the permissions not yet granted, in the order audio, camera, storage. It returns
     * true without asking when the list is empty. For example, with audio granted and the other
     * two denied, it asks for CAMERA and READ_EXTERNAL_STORAGE and returns false.
     */
    private boolean requestRequiredPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int audioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

        List<String> permissionsList = new ArrayList<>();

        if(audioPermission != PackageManager.PERMISSION_GRANTED)
            permissionsList.add(Manifest.permission.RECORD_AUDIO);

        if(cameraPermission != PackageManager.PERMISSION_GRANTED)
            permissionsList.add(Manifest.permission.CAMERA);

        if(storagePermission != PackageManager.PERMISSION_GRANTED)
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionsList.isEmpty())
            return true;

        String[] permissionArray = new String[permissionsList.size()];

        permissionsList.toArray(permissionArray);

        ActivityCompat.requestPermissions(this, permissionArray, 3);


        return false;
    }


    //Banner Code
    private void loadBanner() {
        // Starts GetImagebenner when online, or shows a toast otherwise, and then stores shared
        // display options in ConstantsBanner.options. Any exception, including one from starting
        // the task, is swallowed. The options are set after the task starts, and the task's own
        // image call builds its options inline.
        try {
            if(AppStatusBanner.getInstance(this).isOnline(this)){
            try{
                if (AppStatusBanner.getInstance(this).isOnline(this)) {
                    new GetImagebenner().execute();
                } else {
                    Toast.makeText(this, "Please Connect to Internet!!!!", Toast.LENGTH_LONG).show();
                }
            }catch(Exception e){}
            ConstantsBanner.options = new DisplayImageOptions.Builder()
                    .cacheInMemory()
                    .cacheOnDisc()
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
    }else{
                Toast.makeText(this, "Please Connect to Internet!!!!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ae) {
        }
    }

    /**
     * onPreExecute stores this app's package name on the UI thread before the background work
     * begins. doInBackground returns true only when the fetched list is non-null and at least one
     * listed package is not installed. onPostExecute then persists that result and, only if it is
     * true, sets up the banner.
     */
    public class GetImagebenner extends AsyncTask<Void, Void, Boolean> {
        protected void onPreExecute() {
            ConstantsBanner.PACKAGE_NAME = getApplicationContext().getPackageName();
        }

        @Override
        public Boolean doInBackground(Void... arg0) {
            // The fetch runs on the background thread; a null result ends the task with false and
            // an empty missingPackages.
            ConstantsBanner.apppackagtenamelistbenner = new URLsearchBanner().get_app_packagename_listbanner();
            missingPackages = new ArrayList<String>();
            if (ConstantsBanner.apppackagtenamelistbenner == null) {
                return false;
            } else {
                // Example: a list [a, b, c] with b installed gives missingPackages [a, c], returns
                // true, and the banner shows a's image.
                for (int i = 0; i < ConstantsBanner.apppackagtenamelistbenner.length; i++) {
                    if (!isPackageInstalled(ConstantsBanner.apppackagtenamelistbenner[i])) {
                        missingPackages.add(ConstantsBanner.apppackagtenamelistbenner[i]);
                    }
                }
                if (missingPackages.size() > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        protected void onPostExecute(final Boolean result) {

            // The result is stored and committed at the end even when it is false, so "pkgload"
            // always reflects the latest run.
            Utils.packageisLoad=result;
            prefsEditor.putBoolean("pkgload",Utils.packageisLoad);
            if(result) {

                try {
                    bannerImageView.setOnClickListener(new BannerClickListener());

                    Set<String> stringSet;
                    stringSet=new HashSet<String>();
                    stringSet.addAll(missingPackages);
                    // The saved set does not keep order; the "first" package is known only from
                    // the in-memory list.
                    prefsEditor.putStringSet("addBanner",stringSet);


                    // The image address is the addUrl string resource followed by the package name
                    // and ".jpg". For a base B and package p.q, the address is B + "p.q.jpg".
                    // While the image loads, the view shows transparent.
                    imageLoader.displayImage(getResources().getString(R.string.addUrl) +missingPackages.get(0) + ".jpg", bannerImageView,
                            new DisplayImageOptions.Builder()
                                    .showImageOnLoading(android.R.color.transparent)
                                    .cacheInMemory()
                                    .cacheOnDisc()
                                    .bitmapConfig(Bitmap.Config.RGB_565).build());

                } catch (final Exception oe) {
                }
            }
            prefsEditor.commit();
        }

        /**
         * Reads missingPackages at click time, so a later GetImagebenner run changes the target.
         * BannerClickTask is started before the store page opens. If no app handles the market
         * address, the exception is swallowed and nothing opens.
         */
        class BannerClickListener implements View.OnClickListener {
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + missingPackages.get(0)));
                    new BannerClickTask(missingPackages.get(0), getApplicationContext().getPackageName(), "corner").execute();
                    startActivity(intent);
                } catch (final Exception e) {

                }

            }
        }
    }

    /**
     * getPackageInfo throws when the package is absent; any exception at all is counted as "not
     * installed".
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (Exception e) {
            return false;
        }
    }/*End: Check Banner Install or not*/

    //Apply Static Word LIST List
    public void AddDictionaryWord() {
        // Reads the wordlist asset one line at a time, lowercases each line and appends it to
        // Utils.SuggestionWords without a duplicate check. Duplicates are removed later in
        // PreloadTask.onDataLoaded. An IOException stops reading and keeps the words added so far.
        BufferedReader reader;
        String line = null;
        try {
            reader = new BufferedReader(new InputStreamReader(this.getAssets().open("wordlist.txt")));

            while ((line = reader.readLine()) != null) {
                Utils.SuggestionWords.add(line.toLowerCase());
            }
            reader.close();
        } catch (IOException e) {
        }
    }

    /*Check Keyboard Enabled or not*/
    private boolean isKeyboardEnabled() {
        // Checks whether this package name appears anywhere in the text form of the enabled input
        // method list. It is a substring test, so a package "a.b" would also match an enabled
        // method from "a.bc".
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        List<InputMethodInfo> enabledInputMethods = inputManager.getEnabledInputMethodList();

        String enabledInputMethodsStr = enabledInputMethods.toString();

        if(enabledInputMethodsStr.contains(getApplicationContext().getPackageName()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    /*End:Check Keyboard Enabled or not*/

    /*Check Default Input Set or not*/
    private boolean isDefaultInputMethod() {
        // The setting holds a flattened "package/class" component name, which is compared with the
        // SimpleIME component. unflattenFromString returns null for text without '/', and
        // equals(null) is false, so such a value counts as not default.
        String defaultInputMethod = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

        if(new ComponentName(getApplicationContext(), SimpleIME.class).equals(ComponentName.unflattenFromString(defaultInputMethod))) {
            return true;
        }
        return false;
    }
    /*End: Check Default Input Set or not*/
    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The theme screen is started for a result with
        // request code 6, but onActivityResult only forwards it to the superclass. The enable
        // button opens the system input method settings, and the set-input button shows the system
        // picker; returning from either triggers onWindowFocusChanged, which updates the buttons.
        switch (v.getId()){
            case R.id.btnkeyboardSetting:
                openPopupMenu(getApplicationContext(),keyboardSettingView);
                break;
            case R.id.btnLang:
                startActivity(new Intent(MainActivity.this,LangActivity.class));
                break;
            case R.id.btnFont:
                Intent intent=new Intent(getApplicationContext(),FontActivity.class);
                intent.putExtra("fontflg",false);
                startActivity(intent);
                break;

            case R.id.change_style_btn:
                 // Reuses the intent variable declared in the btnFont case, which is in scope for
                 // the whole switch block.
                 intent = new Intent(getApplicationContext(), ThemeActivity.class);
                intent.putExtra("flgbool",false);
                startActivityForResult(intent, 6);

                break;
            case R.id.choose_image:
                 intent=new Intent(getApplicationContext(), ChooseImageActivity.class);
                intent.putExtra("NotificationFlg",false);

                startActivity(intent);
                break;
            case R.id.enableKeyboard:
                Intent keyApplicationSettingIntent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                startActivity(keyApplicationSettingIntent);
                break;
            case R.id.setInput:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // A null manager only leads to an "Error" toast.
                if (inputMethodManager != null) {
                    inputMethodManager.showInputMethodPicker();
                } else {
                    Toast.makeText(MainActivity.this, "Error", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

        /**
         * Runs on both focus gain and focus loss, because hasFocus is not checked, for example
         * after returning from settings or closing the picker. It gives three button states: not
         * enabled, where only the enable button is clickable and animated; enabled but not
         * default, where only the set button is clickable, animated and black; both done, where
         * neither is clickable and both are white.
         */
        @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        inputMethodEnabled = isKeyboardEnabled();
        defaultInputMethodSet = isDefaultInputMethod();
        Animation animation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttonanimation);
        if(inputMethodEnabled){
            enableKeyboardButton.setClickable(false);
            enableKeyboardButton.setTextColor(getResources().getColor(R.color.white));
            if(defaultInputMethodSet){
                setInputButton.setClickable(false);
                setInputButton.clearAnimation();
                setInputButton.setTextColor(getResources().getColor(R.color.white));
            }else{
                setInputButton.setClickable(true);
                // Stops the enable button's animation left over from the not-enabled state.
                enableKeyboardButton.clearAnimation();
                setInputButton.startAnimation(animation);
                setInputButton.setTextColor(getResources().getColor(R.color.black));
            }
        }else {
            enableKeyboardButton.setClickable(true);
            enableKeyboardButton.startAnimation(animation);
            setInputButton.setClickable(false);
            setInputButton.setTextColor(getResources().getColor(R.color.white));
        }


        try{
            if(inputMethodEnabled && defaultInputMethodSet){
                ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(Utils.NOTIFICATION_ID);
            }
        }catch(Exception e){}

        super.onWindowFocusChanged(hasFocus);

    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_OK && requestCode != 6) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses thread priority NORM_PRIORITY - 2, that is 5 - 2 = 3. Disk cache file names are MD5
     * hashes of image addresses, only one cached size per image is kept in memory, and LIFO order
     * loads the newest request first. The imageLoader field keeps the shared instance used by
     * GetImagebenner.
     */
    public void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }

    @SuppressLint("NewApi")
    public void openPopupMenu(Context context, ImageView anchorView){

        // The popup is focusable and wraps its content, and it appears 50 px right of and below
        // the anchor. The context parameter is used only for the package name in the share and
        // rate actions.
        final View popupView = ((LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup, null);
        final ListView listView=popupView.findViewById(R.id.listView1);
        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.menu_list_items,R.id.textdata,menuItems));

        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PauseDialogAnimation);
        popupWindow.showAsDropDown(anchorView, 50, 50);



        ///// menu click

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Every case dismisses the popup once its intent has been started; row 1 dismisses it
            // even if sharing fails.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch(position){
                    case 0:
                        Intent intent=new Intent(getApplicationContext(),KeypadSettingActivity.class);
                        intent.putExtra("backflg",false);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;
                    case 1:
                        try {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            String shareMessage = "\nLet me recommend you this application\n\n";
                            // The share text carries the store listing address built from this
                            // app's package name.
                            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id="+context.getPackageName()+" \n\n";
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

                            startActivity(Intent.createChooser(shareIntent, "Choose one"));
                        } catch(Exception e) {
                        }
                        popupWindow.dismiss();
                        break;
                    case 2:

                            try {
                                // The market scheme is tried first, and only
                                // ActivityNotFoundException falls back to the web address; any
                                // other exception is not caught here.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException anfe) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                                startActivity(browserIntent);
                            }
                            popupWindow.dismiss();

                        break;
                }
            }
        });

    }

    /**
     * Adds lowercased words from contact display names and then from the user dictionary to
     * Utils.SuggestionWords, skipping words already present. Entries with spaces are split on
     * single spaces, so "Ann Marie" adds "ann" and "marie", and "Ann  Lee" also adds an empty
     * word. Each source has its own try block, so a failure in contacts, such as a missing
     * permission or a null cursor, still lets the user dictionary run.
     */
    public void getMobileData() {
        try {
            ContentResolver contactResolver = getContentResolver();
            Cursor contactCursor = contactResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

            // The membership check is a linear scan of the list for each word.
            if (contactCursor.getCount() > 0) {
                while (contactCursor.moveToNext()) {
                    String contactName = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    if (contactName.contains(" ")) {
                        String words[] = contactName.split(" ");
                        for (int a = 0; a < words.length; a++) {
                            if (!Utils.SuggestionWords.contains(words[a].toLowerCase()))
                                Utils.SuggestionWords.add(words[a].toLowerCase());

                        }
                    } else {
                        if (!Utils.SuggestionWords.contains(contactName.toLowerCase()))
                            Utils.SuggestionWords.add(contactName.toLowerCase());
                    }
                }
            }
        } catch (Exception e) {
        }

        try {

            ContentResolver cr = getContentResolver();
            Cursor cur = cr.query(UserDictionary.Words.CONTENT_URI, null, null, null, null);

            // The user dictionary is walked without a count check; an empty cursor simply skips
            // the loop.
            while (cur.moveToNext()) {
                String word = cur.getString(cur.getColumnIndex(UserDictionary.Words.WORD));
                if (word.contains(" ")) {
                    String words[] = word.split(" ");
                    for (int a = 0; a < words.length; a++) {
                        if (!Utils.SuggestionWords.contains(words[a].toLowerCase()))
                            Utils.SuggestionWords.add(words[a].toLowerCase());

                    }
                } else {
                    if (!Utils.SuggestionWords.contains(word.toLowerCase()))
                        Utils.SuggestionWords.add(word.toLowerCase());
                }

            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroy(){
        // Unlike onPause and onStop, no foreground check is made here: being destroyed while
        // enabled but not default always posts the reminder.
        if(inputMethodEnabled && !defaultInputMethodSet){
            sendNotification();
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // The notification is sent only when the first running process reported is not this
        // package in the foreground, meaning the user has left the app. The same check is repeated
        // in onStop, and onDestroy sends without it. All three post under Utils.NOTIFICATION_ID, so
        // they replace one notification rather than stacking, but each call vibrates.
        ActivityManager  activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        String runningActivity;
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            // From Android 5.1 only this app's own process is listed, so it counts as this package
            // only while it is in the foreground.
            ActivityManager.RunningAppProcessInfo process = activityManager.getRunningAppProcesses().get(0);
            runningActivity= process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? process.processName : "";
        }else{
            // Before Lollipop, the package of the top activity in the most recent task is used
            // instead.
            runningActivity= activityManager.getRunningTasks(1).get(0).topActivity.getPackageName();
        }

        // An empty name, from a background process, never equals the package, so the reminder is
        // posted. When another activity of this app is in front, the names match and nothing is
        // sent.
        if((!runningActivity.equals(this.getApplicationContext().getPackageName().toString()))){
            if(inputMethodEnabled && !defaultInputMethodSet){
                sendNotification();
            }
        }

        super.onPause();
    }

    @Override
    public void onStop(){
        // Repeats the onPause test after the activity is no longer visible, so moving to another
        // app can post and vibrate twice.
        ActivityManager  activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        String runningActivity;
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            // From Android 5.1 only this app's own process is listed, so it counts as this package
            // only while it is in the foreground.
            ActivityManager.RunningAppProcessInfo process = activityManager.getRunningAppProcesses().get(0);
            runningActivity= process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? process.processName : "";
        }else{
            runningActivity= activityManager.getRunningTasks(1).get(0).topActivity.getPackageName();
        }
        if((!runningActivity.equals(this.getApplicationContext().getPackageName().toString()))){
            if(inputMethodEnabled && !defaultInputMethodSet){
                sendNotification();
            }
        }
        super.onStop();
    }


    public void sendNotification() {

        // Uses channel "reminder", which is created further down on Android 8 and later before
        // notify is called.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "reminder");

        // Set Icon
        builder.setSmallIcon(R.mipmap.ic_launcher);

        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        notificationIntent.putExtra("fromNotifClick", true);


        // A tap reopens MainActivity with the extra fromNotifClick set to true; autoCancel removes
        // the notification at the same time.
        PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        builder.setContentIntent(intent);

        // Set Large Icon
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);

        builder.setLargeIcon(icon);

        // Set Heading
        builder.setContentTitle("Set Input Method");
        builder.setContentText("you did not set input method of this keyboard");
        // Set SubText
        builder.setSubText("Tap to set it now.");

        builder.setAutoCancel(true);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8 a notification is shown only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("reminder", "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A fixed id means a new post replaces the earlier reminder instead of adding another.
        manager.notify(Utils.NOTIFICATION_ID, builder.build());

       Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 600 ms on every call, even when the notification only replaces an existing
        // one.
        vibrator.vibrate(600);
    }

    /**
     * "Update" opens the store listing for this package in a viewer app; "Update Later" only
     * closes the dialog.
     */
    public void showAlertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Update App To Get Latest Notifications");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Update",
                new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                        startActivity(intent);
                    }
                });
        builder.setNeutralButton(
                "Update Later",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * "Exit" calls finishAffinity, which finishes this activity and those below it in the task
     * with the same affinity. "Rate App" opens the store listing.
     */
    public void ExitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Take Some Time To Rate Our App If You Like It...Thank You");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Exit",
                new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finishAffinity();
                    }
                });
        builder.setNeutralButton(
                "Rate App",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                        startActivity(intent);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Raw AsyncTask. execute(new String[]{"load"}) passes the String array itself as the varargs
     * array, which is why the casts to String[] in doInBackground and onProgressUpdate succeed.
     * The parameters are never read: status is always taskName.
     */
    class PreloadTask extends AsyncTask {
        private String taskName = "load";

        private PreloadTask() {
        }

        @Override
        protected void onPreExecute() {

        }

        /**
         * Runs on the background thread. It sets the default photo 0 only when keyboard_image.png
         * is missing, then adds contact and user dictionary words before the wordlist asset.
         */
        protected String loadData(String... params) {
            String status = this.taskName;
            if (!MainActivity.this.keyboardImageFile.exists()) {
                Utils.setPhoto(MainActivity.this.getApplicationContext(), 0);

            }
            MainActivity.this.getMobileData();
            MainActivity.this.AddDictionaryWord();

            return status;
        }

        /**
         * Runs on the UI thread after loading. It marks the dictionary loaded and removes
         * duplicates through a HashSet, which also loses the original order. Example: a contact
         * "Hello World" adds "hello", and the wordlist line "Hello" appends "hello" again, so one
         * copy is left after this step.
         */
        protected void onDataLoaded(String status) {
            Utils.dictionaryisLoad = true;
            Set<String> uniqueWords =new HashSet<>();
            uniqueWords.addAll(Utils.SuggestionWords);
            Utils.SuggestionWords.clear();
            Utils.SuggestionWords.addAll(uniqueWords);

        }

        protected void reportProgress(String... progress) {
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadData((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            onDataLoaded((String) o);
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            // No call to publishProgress exists in this task, so reportProgress is never reached.
            reportProgress((String[]) values);
        }
    }

}
