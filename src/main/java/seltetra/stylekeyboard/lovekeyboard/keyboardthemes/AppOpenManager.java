/*
 * Loads an app open ad and shows it when an activity starts, driven by activity lifecycle
 * callbacks that the constructor registers on the application. Creating an activity triggers
 * fetchAd. Starting one records it as currentActivity and calls showAdIfAvailable, which shows the
 * cached ad or, if none is cached, asks for one. appOpenAd holds the one cached ad, with null
 * meaning none. Dismissing the ad sets it back to null, so the next start fetches again. The
 * static isShowingAd flag is shared by all instances and stops fetches while an ad is on screen.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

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

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    public Activity currentActivity;
    /**
     * Set only by the load callback and cleared only on dismissal. isAdAvailable is simply a
     * non-null check on it.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public static boolean isShowingAd = false;
    public Context context;

    /**
     * Callbacks only arrive for lifecycle events after this registration. context is used later
     * only to read the ad unit id resource.
     */
    public AppOpenManager(MyApplication myApplication,Context context) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        this.context = context;
    }

    public void fetchAd() {
        // A cached ad makes this a no-op, so repeated activity creations do not replace a loaded
        // ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                AppOpenManager.this.appOpenAd = appOpenAd;
                System.out.println("open ad loaded===");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load is only printed, and appOpenAd stays null. The next activity
                // creation or start therefore tries again.
                System.out.println("open ad failed===" + loadAdError.getMessage());
            }
        };

        AdRequest request = buildAdRequest();
        // The ad unit id comes from the string resource openAppAd, and portrait orientation is
        // requested.
        AppOpenAd.load(
                application, context.getResources().getString(R.string.openAppAd), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Called from onActivityStarted right after currentActivity is set, so the ad is shown over
     * the activity that has just started.
     */
    public void showAdIfAvailable() {
        if (isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad makes isAdAvailable false, so the next start goes
                            // down the fetch branch.
                            appOpenAd = null;
                            isShowingAd = false;
                        }

                        // A failed show leaves appOpenAd set and isShowingAd false, so the same ad
                        // is tried again on the next start.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // While this is true, showAdIfAvailable and onActivityCreated skip
                            // their fetches. Dismissal sets it back to false.
                            isShowingAd = true;
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            System.out.println("open ad loadded...");
                        }
                    };
            // The callback is attached before show so the shown and dismissed events update the
            // flag and the cache.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            if (!isShowingAd) {
                fetchAd();
            }
        }
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        if (!isShowingAd) {
            fetchAd();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Every activity start, including a return from the background, can show the cached ad.
        currentActivity = activity;
        showAdIfAvailable();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A resume only refreshes the reference. It does not show an ad.
        currentActivity = activity;
        System.out.println("activityresume==");

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed, so it can be null until the next start.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
