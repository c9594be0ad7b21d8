/*
 * Loads one app-open ad when it is created and keeps it until it is shown. It also sends the user
 * on to StartActivity whenever no ad appears. As an activity lifecycle callback it tracks the
 * activity most recently started or resumed, and the ad is drawn over that activity.
 * showAdIfAvailable either shows the held ad or, if none is loaded or one is already showing,
 * starts StartActivity at once. Once the ad is dismissed the held ad is cleared, so another must
 * be fetched before the next show.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MyApplication;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SplashScreen;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity.StartActivity;

/**
 * Loads and shows app open ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so one flag is shared by every instance. It turns true only when the ad reports it
     * is on screen, and false again on dismissal.
     */
    private static boolean isShowingAd = false;
    /**
     * Set only in onActivityStarted and onActivityResumed, so it stays null unless this object is
     * registered for activity callbacks.
     */
    private Activity currentActivity;
    /**
     * Holds at most one loaded ad. Null means nothing is ready, and that is the only thing
     * isAdAvailable checks.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication application;
    private Context context;

    /**
     * Starts loading an ad right away.
     */
    public AppOpenManager(MyApplication myApplication, Context context) {
        this.application = myApplication;
        this.context = context;
        // Loading starts here but finishes later, so a showAdIfAvailable call made before the load
        // callback arrives takes the no-ad path to StartActivity.
        fetchAd();
    }

    /**
     * Logs when the app moves to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Only logs; no ad is shown from this event.
        Log.d("TAG", "onStart");
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void fetchAd() {


        Log.d("TAG", "fetch");

        // Only an ad that has already loaded stops a new request. A request that is still in
        // flight does not.
        if (isAdAvailable()) {

            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // The ad is stored, not shown; showing waits for a call to
                        // showAdIfAvailable.
                        appOpenAd = ad;

                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(int errorCode) {

                        super.onAppOpenAdFailedToLoad(errorCode);
                        Log.e("TAG", "failed to load" + errorCode);


                        // When loading fails the app moves on by itself. NEW_TASK is needed
                        // because the start comes from the application context rather than an
                        // activity, and CLEAR_TOP removes activities above an existing
                        // StartActivity.
                        Intent intent = new Intent(application.getApplicationContext(), StartActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        application.getApplicationContext().startActivity(intent);

                    }
                };
        AdRequest request = createAdRequest();
        // The ad unit id is read from a string resource through the constructor's context, and the
        // ad is requested in portrait orientation.
        AppOpenAd.load(
                application, context.getResources().getString(R.string.openAppAd), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public void showAdIfAvailable(final Activity activity, final Context context) {


        Log.d("TAG", "isShowingAd" + isShowingAd + "isAdAvailable" + isAdAvailable());
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd || !isAdAvailable()) {
            // Going straight to StartActivity means the caller never waits on an ad that is
            // missing or already on screen.
            Log.d("TAG", "Can not show ad.");
            Intent intent = new Intent(application.getApplicationContext(), StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            application.getApplicationContext().startActivity(intent);

            return;
        }
        Log.d("TAG", "Will show ad.");
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        // Resetting the shared flag lets a later call show a new ad.
                        isShowingAd = false;


                        // The intent is built with the activity argument but started through the
                        // context argument.
                        Intent intent = new Intent(activity, StartActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                        // Only a SplashScreen is finished, so it does not stay behind
                        // StartActivity; the isFinishing check skips one that is already closing.
                        if (activity instanceof SplashScreen) {
                            if (!activity.isFinishing())
                                activity.finish();

                        }

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        {

                            // This runs the same navigation as dismissal, but appOpenAd is not
                            // cleared, so the same ad still counts as available afterwards.
                            Intent intent = new Intent(activity, StartActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            if (activity instanceof SplashScreen) {
                                if (!activity.isFinishing())
                                    activity.finish();

                            }

                            Log.e("TAG", "failed to onAdFailedToShowFullScreenContent" + adError.getMessage());
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        isShowingAd = true;
                    }
                };
        // The ad is drawn over currentActivity, not over the activity parameter.
        appOpenAd.show(currentActivity, fullScreenContentCallback);

    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }


    @Override
    public void onActivityStarted(Activity activity) {
        // Updating on both start and resume keeps the reference on the activity now in front.
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }


    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed, not when an older one is.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
