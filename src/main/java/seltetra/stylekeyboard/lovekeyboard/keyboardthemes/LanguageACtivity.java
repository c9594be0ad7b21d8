/*
 * Loads every row of the language table into parallel lists: ids and selection flags in the static
 * LanhuageUtils lists, names in a local one. LanguageAdapter receives the shared selection list
 * itself, so toggling a switch changes it in place. Save writes every flag back, rebuilds
 * list_languages from the selected rows and tells SimpleIME to refresh its language list.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.LanguageAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.LanhuageUtils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding.ActivityLanguagesBinding;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.db.DatabaseHandler;

/**
 * Lists the keyboard languages with a switch each; save stores the choice in the language table,
 * where the keyboard's language switch reads it.
 */
public class LanguageACtivity extends AppCompatActivity {

    public ActivityLanguagesBinding binding;
    public DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        databaseHandler = new DatabaseHandler(this);
        ArrayList<String> languages = new ArrayList<>();
        // Clearing first keeps a reopened screen from appending duplicates; index i in each list
        // always refers to the same row.
        LanhuageUtils.list_lang_id.clear();
        LanhuageUtils.list_lang_selected.clear();
        Cursor cursor = databaseHandler.getLanguagedata();
        while (cursor.moveToNext()) {
            // Columns are read by position: 0 is the id, 1 the name, 2 the selection flag.
            LanhuageUtils.list_lang_id.add(cursor.getInt(0));
            languages.add(cursor.getString(1));
            LanhuageUtils.list_lang_selected.add(cursor.getInt(2));
        }
        cursor.close();
        binding.rlLanguange.setLayoutManager(new LinearLayoutManager(this));
        // The shared list object is passed in, not a copy, so save reads whatever the adapter
        // changed.
        binding.rlLanguange.setAdapter(new LanguageAdapter(this, null, languages, LanhuageUtils.list_lang_selected));
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row is written, changed or not. Leaving with back skips this, but the
                // in-memory flags keep their toggles until the next onCreate clears them.
                for (int i = 0; i < LanhuageUtils.list_lang_id.size(); i++) {
                    databaseHandler.update_langauge_selected(LanhuageUtils.list_lang_id.get(i), LanhuageUtils.list_lang_selected.get(i));
                }
                // The keyboard's list shares list_languages: leave only the chosen ones in it.
                LanhuageUtils.list_languages.clear();
                Cursor selected = databaseHandler.getSelectedLangaugae();
                while (selected.moveToNext()) {
                    LanhuageUtils.list_languages.add(selected.getString(0));
                }
                selected.close();
                // Called only after list_languages is rebuilt, so the keyboard sees the new set.
                SimpleIME.refresh_selected_language_adapter();
                finish();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
