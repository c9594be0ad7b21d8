/*
 * Backs a checkable list of language names whose selections live in the shared Utils.langueges
 * list as "<name>.<position>" entries. getView binds each row's text and checks its box when the
 * row's entry is in that list. A tap on the checkbox or on the whole row adds or removes the
 * entry, but the last remaining entry cannot be removed. After each tap the last entry in the
 * shared list becomes the current language. Its position suffix, list index and display name are
 * copied into Utils fields and written to the default SharedPreferences.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

import org.json.JSONArray;

/**
 * Entries are keyed by row position, so saved entries match only while the languages list keeps
 * the same order.
 */
public class LangAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;
    ArrayList<String> languages;
    SharedPreferences preferences;
    /**
     * One editor is created in the constructor and reused by both click handlers; values reach
     * storage only when commit runs at the end of a handler.
     */
    SharedPreferences.Editor preferencesEditor;

    public LangAdapter(Context ctx, ArrayList<String> languages) {

        this.context = ctx;
        this.languages = languages;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferencesEditor = preferences.edit();
        inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return languages.size();
    }

    @Override
    public String getItem(int position) {

        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }


    @Override
    public View getView(final int position, View convertView,final ViewGroup parent) {

        View v = convertView;
        final LangViewHolder holder;
        // Child views are inflated and cached only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {

            v = inflater.inflate(R.layout.lang_item, null);

            holder = new LangViewHolder();
            holder.textView = (TextView) v.findViewById(R.id.textlang);
            holder.checkBox = (CheckBox) v.findViewById(R.id.langselection);
            v.setTag(holder);

        } else {

            holder = (LangViewHolder) v.getTag();
        }
        holder.textView.setText(languages.get(position));
        // selected languages are stored as "<name>.<position>"
        if (Utils.langueges.contains(languages.get(position) + "." + position)) {

            holder.checkBox.setChecked(true);
        } else {

            holder.checkBox.setChecked(false);
        }

        // A CheckBox toggles itself before this listener runs, so isChecked() already reports the
        // new state. Unchecking the only remaining entry checks the box again and leaves the list
        // unchanged.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                Utils.flg_lang_change=0;
                if (holder.checkBox.isChecked()) {

                    Utils.langueges.add(languages.get(position) + "." + position);
                } else {

                    if (holder.checkBox.isChecked() == false) {
                        if (Utils.langueges.size() > 1) {
                            Utils.langueges.remove(languages.get(position) + "." + position);
                        } else {
                            holder.checkBox.setChecked(true);

                        }
                    }
                }

                Utils.saveSelectedLanguages(context);

                if (Utils.langueges.size() == 1) {

                    Utils.flg_lang_change = 0;

                }

                // The current language is the last entry in the shared list, and the text after
                // its last dot is the row position. For example "French.2" yields "2", so
                // CurrentLang becomes 2 and selectedLang becomes the last list index.
                String langindex = Utils.langueges.get(Utils.langueges.size() - 1).substring(Utils.langueges.get(Utils.langueges.size() - 1).lastIndexOf(".") + 1, Utils.langueges.get(Utils.langueges.size() - 1).length());
                Utils.CurrentLang = Integer.parseInt(langindex);
                Utils.selectedLang = Utils.langueges.size() - 1;
                updateSelectLangName(Utils.langueges.get(Utils.langueges.size() - 1));
                Utils.flg_lang_change = 0;
                preferencesEditor.putInt("layout", Utils.flg_lang_change);
                // Stores the whole selection as one JSON array string next to the current-language
                // values; commit writes them synchronously before returning.
                preferencesEditor.putString("SelectedLanguages", new JSONArray(Utils.langueges).toString());

                preferencesEditor.putInt("CurrLang", Integer.parseInt(langindex));
                preferencesEditor.putInt("SelectLang", Utils.selectedLang);
                preferencesEditor.commit();
            }
        });
        // Tapping the row does not toggle the box, so the handler reads the old state and flips
        // the box itself. With one entry left it sets the box back to checked; the rest repeats
        // the checkbox handler.
        v.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {

                Utils.flg_lang_change=0;
                if (holder.checkBox.isChecked() == false) {

                    Utils.langueges.add(languages.get(position) + "." + position);
                    holder.checkBox.setChecked(true);
                } else {

                    if (holder.checkBox.isChecked()) {

                        holder.checkBox.setChecked(false);

                        if (Utils.langueges.size() > 1) {
                            Utils.langueges.remove(languages.get(position) + "." + position);
                        } else {
                            holder.checkBox.setChecked(true);
                        }
                    }
                }
                Utils.saveSelectedLanguages(context);


                if (Utils.langueges.size() == 1) {
                    Utils.flg_lang_change = 0;
                }

                String Currentindex = Utils.langueges.get(Utils.langueges.size() - 1).substring(Utils.langueges.get(Utils.langueges.size() - 1).lastIndexOf(".") + 1, Utils.langueges.get(Utils.langueges.size() - 1).length());
                Utils.CurrentLang = Integer.parseInt(Currentindex);
                Utils.selectedLang = Utils.langueges.size() - 1;
                updateSelectLangName(Utils.langueges.get(Utils.langueges.size() - 1));
                Utils.flg_lang_change = 0;
                preferencesEditor.putInt("layout", Utils.flg_lang_change);
                preferencesEditor.putString("SelectedLanguages", new JSONArray(Utils.langueges).toString());
                preferencesEditor.putInt("CurrLang", Integer.parseInt(Currentindex));
                preferencesEditor.putInt("SelectLang", Utils.selectedLang);
                preferencesEditor.commit();
            }
        });

        return v;
    }

    /**
     * The display name is the text before the first "(" if there is one, otherwise the text before
     * the first dot. So "French (Canada).2" gives "French " with a trailing space, and "French.2"
     * gives "French".
     */
    private void updateSelectLangName(String currLang) {

        if (currLang.contains("(")) {
            Utils.selectLangName = currLang.substring(0, currLang.indexOf("(", 0));
        } else {
            Utils.selectLangName = currLang.substring(0, currLang.indexOf(".", 0));
        }
    }

    static class LangViewHolder {

        protected TextView textView;
        protected CheckBox checkBox;
    }

}
