/*
 * Lets the user edit ten text snippets kept in the "photo_keyboard" SharedPreferences under the
 * keys "ed0" to "ed9". onCreate inflates the layout, finds the ten inputs and fills each one from
 * its matching key. Tapping save writes all ten fields back in one commit and shows a toast. The
 * back arrow and the system back button both leave through onBackPressed.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class HotKeys extends AppCompatActivity {

    public ImageView backButton;
    public LinearLayout saveButton;

    public SharedPreferences prefs;
    /**
     * Created once in onCreate and reused by every save click; the putString calls pile up in it
     * until commit writes them.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Each input is tied to a key only by position: field N reads and writes "edN". Changing one
     * of them means updating the findViewById, load and save lines together.
     */
    public EditText hotKey0Input;
    public EditText hotKey1Input;
    public EditText hotKey2Input;
    public EditText hotKey3Input;
    public EditText hotKey4Input;
    public EditText hotKey5Input;
    public EditText hotKey6Input;
    public EditText hotKey7Input;
    public EditText hotKey8Input;
    public EditText hotKey9Input;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_hot_keys);

        // The same file name is opened by KeyboardMainPage, so keys written there and here sit in
        // one store.
        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        prefsEditor = prefs.edit();


        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.ll_save);

        hotKey0Input = findViewById(R.id.ed0);
        hotKey1Input = findViewById(R.id.ed1);
        hotKey2Input = findViewById(R.id.ed2);
        hotKey3Input = findViewById(R.id.ed3);
        hotKey4Input = findViewById(R.id.ed4);
        hotKey5Input = findViewById(R.id.ed5);
        hotKey6Input = findViewById(R.id.ed6);
        hotKey7Input = findViewById(R.id.ed7);
        hotKey8Input = findViewById(R.id.ed8);
        hotKey9Input = findViewById(R.id.ed9);


        // A key that is missing gives "", so on the first visit all ten fields start empty.
        hotKey0Input.setText(prefs.getString("ed0", ""));
        hotKey1Input.setText(prefs.getString("ed1", ""));
        hotKey2Input.setText(prefs.getString("ed2", ""));
        hotKey3Input.setText(prefs.getString("ed3", ""));
        hotKey4Input.setText(prefs.getString("ed4", ""));
        hotKey5Input.setText(prefs.getString("ed5", ""));
        hotKey6Input.setText(prefs.getString("ed6", ""));
        hotKey7Input.setText(prefs.getString("ed7", ""));
        hotKey8Input.setText(prefs.getString("ed8", ""));
        hotKey9Input.setText(prefs.getString("ed9", ""));


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every field is written, empty ones included, so clearing a field replaces the
                // value saved before with "".
                prefsEditor.putString("ed0", hotKey0Input.getText().toString());
                prefsEditor.putString("ed1", hotKey1Input.getText().toString());
                prefsEditor.putString("ed2", hotKey2Input.getText().toString());
                prefsEditor.putString("ed3", hotKey3Input.getText().toString());
                prefsEditor.putString("ed4", hotKey4Input.getText().toString());
                prefsEditor.putString("ed5", hotKey5Input.getText().toString());
                prefsEditor.putString("ed6", hotKey6Input.getText().toString());
                prefsEditor.putString("ed7", hotKey7Input.getText().toString());
                prefsEditor.putString("ed8", hotKey8Input.getText().toString());
                prefsEditor.putString("ed9", hotKey9Input.getText().toString());
                // commit writes to storage synchronously, so the values are saved before the toast
                // is shown.
                prefsEditor.commit();

                Toast.makeText(getApplicationContext(), "Hot Keys are save successfully..", Toast.LENGTH_SHORT).show();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }
}
