/*
 * Walks the user through enabling this keyboard and then selecting it, checking both conditions
 * with SplashActivity's helpers. The state is rechecked whenever the window regains focus, which
 * happens on return from the system settings or when the picker closes. The button always acts on
 * the first unmet step, and once both are met the screen moves on to DrawerActivity.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding.ActivityEnableBinding;

/**
 * Two-step set-up: enable this keyboard in the system settings, then pick it as the current input
 * method. Once both are done the home screen opens.
 */
public class EnableActivity extends AppCompatActivity {

    public ActivityEnableBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
            }
        });
        binding.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerActivity.openLink(EnableActivity.this, getString(R.string.privacy_policy));
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after the settings screen or the picker dialog, so the title follows
        // the system state without polling.
        if (hasFocus) {
            showStep();
        }
    }

    /**
     * Shows which step is next; when both are done, goes on to the home screen.
     */
    public final void showStep() {
        if (!SplashActivity.isThisKeyboardSetAsDefaultIME(this)) {
            binding.txtTitle.setText("Step 1: enable the keyboard");
            binding.btnEnable.setText("Enable");
        } else if (!SplashActivity.isThisKeyboardSelected(this)) {
            binding.txtTitle.setText("Step 2: select the keyboard");
            binding.btnEnable.setText("Select");
        } else {
            startActivity(new Intent(this, DrawerActivity.class));
            // finish takes the set-up screen off the back stack.
            finish();
        }
    }

    public final void nextStep() {
        // Checks in the same order as showStep, so the button always acts on the step the title
        // shows.
        if (!SplashActivity.isThisKeyboardSetAsDefaultIME(this)) {
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        } else if (!SplashActivity.isThisKeyboardSelected(this)) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
        } else {
            // Both steps already done: showStep moves on to the home screen.
            showStep();
        }
    }
}
