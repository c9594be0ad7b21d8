/*
 * Settings screen: three switches are bound to boolean keys in photo_keyboard, and every other row
 * goes through one click handler to another screen or to DrawerActivity's link helpers. prefs is
 * opened once in onCreate and is shared by all the switch listeners.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding.ActivityKeyboardSettindBinding;

/**
 * Key preview, sound and vibration switches, stored in photo_keyboard where SimpleIME reads them,
 * and links to the key look, rate, share and privacy.
 */
public class KeyboardSetting extends AppCompatActivity implements View.OnClickListener {

    public ActivityKeyboardSettindBinding binding;
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKeyboardSettindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before the bindSwitch calls below, which read and write through it.
        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        binding.llDummy.setVisibility(View.GONE);
        binding.llReal.setVisibility(View.VISIBLE);
        bindSwitch(binding.preview, "preview");
        bindSwitch(binding.sound, "sound");
        // The key keeps the spelling "viberation"; it has to match the key that reader uses.
        bindSwitch(binding.viberation, "viberation");
        binding.llRateSetting.setOnClickListener(this);
        binding.llShareApp.setOnClickListener(this);
        binding.llPolicy.setOnClickListener(this);
        binding.keyColor.setOnClickListener(this);
        binding.keyIcon.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    /**
     * Shows the stored value (true when unset, as SimpleIME reads it) and stores every change.
     */
    public final void bindSwitch(Switch toggle, final String key) {
        // The stored value is shown before the listener is attached, so setting it does not write
        // it back.
        toggle.setChecked(prefs.getBoolean(key, true));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // commit writes synchronously, so the value is on disk as soon as the switch
                // moves.
                prefs.edit().putBoolean(key, isChecked).commit();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llRateSetting) {
            DrawerActivity.openLink(this, "https://play.google.com/store/apps/details?id=" + getPackageName());
        } else if (v == binding.llShareApp) {
            DrawerActivity.shareApp(this);
        } else if (v == binding.llPolicy) {
            DrawerActivity.openLink(this, getString(R.string.privacy_policy));
        } else if (v == binding.keyColor) {
            startActivity(new Intent(this, SelteTraActivity.class));
        } else if (v == binding.keyIcon) {
            startActivity(new Intent(this, KeyboardKeyIconActivity.class));
        } else {
            finish();
        }
    }
}
