/*
 * Process-wide singleton around the system vibrator. getInstance stores the service from the first
 * context it gets, hasVibrator checks it through a reflected method, and vibrate calls it
 * directly, so getInstance must run first.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Context;
import android.os.Vibrator;

import java.lang.reflect.Method;

public class VibratorCompatWrapper {
	private static final VibratorCompatWrapper	instance			= new VibratorCompatWrapper();
	private static final Method					hasVibratorMethod	= Utils.getMethod(
																			Vibrator.class, "hasVibrator");
	private Vibrator							vibrator;

	private VibratorCompatWrapper() {
	}

	public static VibratorCompatWrapper getInstance(Context context) {
		// Fetched only while unset, so contexts passed to later calls are ignored.
		if (instance.vibrator == null)
			instance.vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
		return instance;
	}

	public boolean hasVibrator() {
		if (vibrator == null)
			return false;
		return (Boolean)Utils.invoke(vibrator, true, hasVibratorMethod);
	}

	public void vibrate(long milliseconds) {
		vibrator.vibrate(milliseconds);
	}
}
