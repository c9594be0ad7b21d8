/*
 * Shows the splash layout with an asset font on textView1, then five seconds later asks
 * MyApplication.appOpenManager to show an app-open ad. The static act field holds the last created
 * instance.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;

public class SplashScreen extends Activity {
    MyApplication application;

    public static Activity act;

    class SplashDelayTask implements Runnable {

        @Override
        public void run() {
            // Show Ad If Available
            MyApplication.appOpenManager.showAdIfAvailable(SplashScreen.this, getApplicationContext());


        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        Constants.setSystemBarLight(this);
        act = this;

        ((TextView) findViewById(R.id.textView1)).setTypeface(Typeface.createFromAsset(getAssets(), "fontstyle/rob.ttf"));
        // The Handler is bound to the main looper, so the ad call runs on the UI thread 5000 ms
        // after onCreate.
        new Handler().postDelayed(new SplashDelayTask(), 5000);

    }

    public void onBackPressed() {
        finish();
        // After finish, System.exit(0) ends the whole process, not only this screen.
        System.exit(0);
    }
}
