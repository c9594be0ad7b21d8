/*
 * Polls a condition from the test thread for up to 100 rounds. Each round advances the main looper
 * clock by 100 ms and sleeps 50 ms of real time, so both posted UI work and real background
 * threads move forward. It fails with "timed out" if the condition never holds. offline() makes
 * the connectivity service report no connection.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.net;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting on the app's background work, and taking the device offline. */
final class Waits {

    static void until(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        // At most 100 polls, which is about 5 seconds of real time and 10 seconds on the looper
        // clock. A condition that is already true returns at once.
        for (int i = 0; i < 100 && !ok; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            ok = done.getAsBoolean();
        }
        assertTrue("timed out", ok);
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI; both are marked
        // disconnected, so no active network remains.
        for (int type = 0; type <= 1; type++) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }
}
