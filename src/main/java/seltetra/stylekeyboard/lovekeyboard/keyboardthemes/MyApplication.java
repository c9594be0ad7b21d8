/*
 * Runs once per process before any activity: it records itself for getInstance, loads stored
 * settings into Utils' static fields, starts the ad SDK and registers AppOpenManager for every
 * activity's lifecycle callbacks.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.AppOpenManager;

/**
 * Loads the stored settings, starts the ad SDK and keeps the app-open ad manager that SplashScreen shows its ad through.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    public static AppOpenManager appOpenManager;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance already works inside the calls below.
        instance = this;
        Utils.setStaticVariables(this);
        MobileAds.initialize(this);
        appOpenManager = new AppOpenManager(this, this);
        registerActivityLifecycleCallbacks(appOpenManager);
    }
}
