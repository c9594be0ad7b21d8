/*
 * Reports whether the device has an active network connection, and lazily creates a single shared
 * instance of the class.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.MyApplication;

public class AppSocialTools {
    public static AppSocialTools instance ;
    /**
     * Uses the application context from MyApplication, so it can be called from anywhere once that
     * instance exists. It returns false when there is no ConnectivityManager or no active network,
     * and otherwise returns that network's connected state.
     */
    public static  boolean isConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }
    /**
     * Creates the instance on first call and returns the same one afterwards; the class holds no
     * instance state.
     */
    public static AppSocialTools getInstance() {

        if (instance != null)
        {
            return instance;
        }
        else
        {
            instance = new AppSocialTools();
            return instance;
        }
    }
}
