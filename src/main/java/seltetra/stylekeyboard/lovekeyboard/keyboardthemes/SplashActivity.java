/*
 * Shows the splash layout, starts loading an interstitial ad, then after 6 seconds routes to
 * DrawerActivity when this keyboard is both enabled and the current default input method, and to
 * EnableActivity otherwise. The static act is set in onCreate and is the activity finished after
 * navigation.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads.AdUtils;

public class SplashActivity extends AppCompatActivity {

	public static Activity act;
	/**
	 * Held by the instance so onBackPressed can cancel the pending navigation.
	 */
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		act=SplashActivity.this;

		//Load Interstitial Ad
		AdUtils.loadIntrastialAd(SplashActivity.this);

		// Fires 6000 ms later unless the user leaves the splash with back first, which removes it.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				proceed(SplashActivity.this);
			}
		}, 6000);
	}

	@Override
	public void onBackPressed() {
		handler.removeCallbacksAndMessages(null);
		// Finished, not just sent back, so a later launch starts a splash that moves on again.
		finish();
	}

	public static boolean isThisKeyboardSelected(Context context) {
		// DEFAULT_INPUT_METHOD holds the component id of the active keyboard, which starts with
		// the owning package, so a substring match on the package name is enough.
		String currentInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
		if (TextUtils.isEmpty(currentInputMethod)) {
			return false;
		} else {
			return currentInputMethod.contains("seltetra.stylekeyboard.lovekeyboard.keyboardthemes");
		}
	}

	public static boolean isThisKeyboardSetAsDefaultIME(Context context) {
		// ENABLED_INPUT_METHODS lists every enabled keyboard id joined by colons, so this is true
		// when this package's keyboard is enabled, whether or not it is selected.
		final String enabledInputMethodsStr = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
		if (TextUtils.isEmpty(enabledInputMethodsStr)) {
			return false;
		}


		return enabledInputMethodsStr.contains("seltetra.stylekeyboard.lovekeyboard.keyboardthemes");


	}


	public static void proceed(SplashActivity activity) {
		activity.navigateNext();
	}

	public final void navigateNext() {
		if (isThisKeyboardSetAsDefaultIME(getApplicationContext())) {
			if (isThisKeyboardSelected(act)) {
				Intent intent = new Intent(getApplicationContext(), DrawerActivity.class);
				// Started from the application context, which has no task of its own, so
				// FLAG_ACTIVITY_NEW_TASK is required.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				getApplicationContext().startActivity(intent);
				act.finish();
			} else {
				Intent intent = new Intent(getApplicationContext(), EnableActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				getApplicationContext().startActivity(intent);
				act.finish();
			}
		} else {
			Intent intent = new Intent(getApplicationContext(), EnableActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			getApplicationContext().startActivity(intent);
			act.finish();
		}
	}
}
