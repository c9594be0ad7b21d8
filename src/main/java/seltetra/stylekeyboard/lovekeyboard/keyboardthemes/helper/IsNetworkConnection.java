package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper;

import android.content.Context;
import android.net.ConnectivityManager;

public class IsNetworkConnection {

    /**
     * Only network types 0 and 1 (mobile and Wi-Fi) are checked. A device without a mobile radio
     * goes on to Wi-Fi; any exception, such as a null result for Wi-Fi, gives false.
     */
    public static boolean checkNetworkConnection(Context mContext) {
        ConnectivityManager conMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == android.net.NetworkInfo.State.CONNECTED
                    || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.CONNECTED) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
