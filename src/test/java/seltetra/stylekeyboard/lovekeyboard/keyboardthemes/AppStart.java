/*
 * Sets up the splash activity and advances the main looper seven seconds so its delayed messages
 * run. It then builds whichever activity the splash started, from that same intent. print walks
 * the decor view depth-first and writes out the text of every visible, non-empty TextView.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in Robolectric as the launcher does and prints the screen it lands on:
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // If nothing was started within these seven seconds, next is null and the getComponent
        // call below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing next keeps any extras the splash put on the intent, so the screen is built as it
        // would be at launch.
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        // Runs messages posted during setup, so views that are filled later are in place before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Landed on " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private void print(View view) {
        // Returning here skips an invisible or gone group together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
