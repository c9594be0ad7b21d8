/*
 * Shows the activity_keyboard_edit layout and adds no behaviour beyond what that layout itself
 * defines.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class KeyboardEditActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_edit);
    }
}
