/*
 * Shows an app-open ad each time any activity of the application starts, provided one is loaded
 * and none is already on screen. The constructor registers the manager for activity lifecycle
 * callbacks, so it must be created with the application before activities start. currentActivity
 * follows the latest started or resumed activity and is the host for show. When no ad can be
 * shown, a load starts through fetchAd, so the ad is normally ready for a later start. A dismissed
 * ad is dropped so each ad is shown once.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MyApplication;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static flag shared by all instances; it is set when an ad actually appears and cleared on
     * dismiss, which blocks a second show while one is on screen.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public final MyApplication myApplication;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Context context;

    /**
     * context is used only to read the ad unit id string; the ad itself is loaded with the
     * application.
     */
    public AppOpenManager(MyApplication myApplication,Context context) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        this.context=context;
    }

    /**
     * Does nothing while an ad is cached, so repeated calls do not stack requests. A failed load
     * leaves appOpenAd null, and the next activity start calls this again.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = createAdRequest();
        AppOpenAd.load(myApplication,  context.getResources().getString(R.string.openAppAd), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed, not when an older one is.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set before showing so the ad is hosted by the activity that just became visible.
        currentActivity = activity;
        showAdIfAvailable();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * While an ad is on screen, this path also calls fetchAd, which returns at once because the ad
     * is still cached.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad means the next activity start finds nothing and
                            // starts a new load.
                            appOpenAd = null;
                            isShowingAd = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);


        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            fetchAd();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


}
