/*
 * Lets the user type short text entries, saves each one through DatabaseHandler and shows every
 * saved row in a ListView. add_list_status_value re-reads the table into the two static lists in
 * LanhuageUtils and binds a new AdapterAddStatus to them. The static fields act, lv_status and
 * db_handler are assigned in onCreate and must be set before add_list_status_value runs.
 * refresh_adapter needs an adapter that add_list_status_value has already built. Both lists are
 * emptied when the screen opens and again when it is left with back.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.AdapterAddStatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.LanhuageUtils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.db.DatabaseHandler;

public class AddStatus extends AppCompatActivity {
    public EditText inputEditText;
    public Button addButton;
    public ImageView backButton;
    /**
     * These fields are static so the static methods add_list_status_value and refresh_adapter can
     * reach them. onCreate assigns act, lv_status and db_handler, and add_list_status_value
     * assigns statusAdapter.
     */
    public static AdapterAddStatus statusAdapter;
    public static AddStatus act;
    public static ListView lv_status;
    public static DatabaseHandler db_handler;

    /**
     * Rebuilds both lists from scratch on every call, so earlier contents never pile up. Index i
     * in list_status_pos and index i in list_status come from the same row: column 0 is read as an
     * int and column 1 as a string.
     */
    public static void add_list_status_value() {
        Cursor cursor = db_handler.getdata();
        LanhuageUtils.list_status.clear();
        LanhuageUtils.list_status_pos.clear();
        while (cursor.moveToNext()) {
            LanhuageUtils.list_status_pos.add(cursor.getInt(0));
            LanhuageUtils.list_status.add(cursor.getString(1));
        }
        // A fresh adapter is built and set on every refresh rather than notified, so the list
        // always reflects the lists as they are just refilled.
        statusAdapter = new AdapterAddStatus(act, LanhuageUtils.list_status_pos, LanhuageUtils.list_status);
        lv_status.setAdapter(statusAdapter);
    }

    /**
     * Only notifies. It throws if statusAdapter is still null, that is, if add_list_status_value
     * has not yet run.
     */
    public static void refresh_adapter() {
        statusAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        LanhuageUtils.list_status.clear();
        LanhuageUtils.list_status_pos.clear();
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_status);
        // Emptied before the first load so entries left over from an earlier visit are not shown.
        LanhuageUtils.list_status.clear();
        LanhuageUtils.list_status_pos.clear();
        backButton = findViewById(R.id.iv_back);

        // db_handler, act and lv_status are all read by add_list_status_value, so they must be
        // assigned before the call that follows.
        db_handler = new DatabaseHandler(getApplicationContext());
        act = this;
        lv_status = findViewById(R.id.lv_status);
        add_list_status_value();

        inputEditText = findViewById(R.id.ed_status);
        addButton = findViewById(R.id.iv_add_status);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {

                String inputText = inputEditText.getText().toString();

                // isEmpty checks length only, so a blank entry such as " " passes and is inserted.
                if (!inputText.isEmpty()) {
                    db_handler.insertCategory(inputText);
                    Toast.makeText(AddStatus.this.getApplicationContext(), "Text Add Successfull", Toast.LENGTH_SHORT).show();
                    inputEditText.setText("");
                    // Re-reading the whole table makes the new row appear together with the id the
                    // database gave it.
                    add_list_status_value();
                    return;
                }
                Toast.makeText(AddStatus.this.getApplicationContext(), "Please Enter Text into Edit box.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
