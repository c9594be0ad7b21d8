// Stand-in for the cross-promotion ad client: the connectivity check.
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.banner;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppStatusBanner {
    private static AppStatusBanner instance;

    public static AppStatusBanner getInstance(Context context) {
        if (instance == null) {
            instance = new AppStatusBanner();
        }
        return instance;
    }

    public boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
