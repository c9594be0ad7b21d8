/*
 * Binds each font name to a row whose label is drawn in that font, with a checkbox marking the
 * current choice. Selecting a row, or tapping its checkbox, writes the row position to the default
 * SharedPreferences under "CurrFontStyle" and mirrors it in the static Utils.CurrentFontStyle. It
 * also clears Utils.flg_lang_change and redraws the list so only the new row is checked. The
 * shared Utils fields are how the selection reaches the rest of the app.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class FontsAdapter extends BaseAdapter {
    public ArrayList<String> fontNames;
    public LayoutInflater inflater;
    public Context context = null;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    /**
     * Holds only the most recently created typeface; each row's label keeps its own reference.
     */
    public Typeface currentTypeface;

    public FontsAdapter(Context context, ArrayList<String> fontNames) {
        this.context = context;
        this.fontNames = fontNames;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefsEditor = prefs.edit();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return fontNames.size();
    }


    @Override
    public String getItem(int position) {
        return fontNames.get(position);
    }


    @Override
    public long getItemId(int position) {
        // IDs are plain positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Recycled rows reuse the holder kept in the tag. Because a recycled row still carries the
        // previous row's typeface, check state and listeners, all three are reset below on every
        // bind.
        if (view == null) {
            view = inflater.inflate(R.layout.font_item, null);
            holder = new ViewHolder();
            holder.fontName = view.findViewById(R.id.textlang);
            holder.checkBox = view.findViewById(R.id.langselection);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (position == 0) {
            holder.fontName.setTypeface(Typeface.DEFAULT);

        } else {
            // Loads the asset again on every bind. Utils.fontFromAsset needs an entry for every
            // position from 1 through fontNames.size()-1.
            currentTypeface = Typeface.createFromAsset(context.getAssets(), Utils.fontFromAsset[position]);
            holder.fontName.setTypeface(currentTypeface);

        }
        holder.fontName.setText(fontNames.get(position));

        // Sets both states explicitly so a recycled row never keeps a stale check mark.
        if (Utils.CurrentFontStyle == position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each listener captures this bind's final position. For example, tapping row 3,
                // "Serif-Bolditalic", saves 3 synchronously through commit. notifyDataSetChanged
                // then rebinds the rows, leaving only row 3 checked.
                Utils.flg_lang_change = 0;
                prefsEditor.putInt("CurrFontStyle", position);
                prefsEditor.commit();
                Utils.CurrentFontStyle = position;
                notifyDataSetChanged();
            }
        });

        // The whole row repeats the checkbox action, so tapping anywhere on it selects the font.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Utils.flg_lang_change = 0;
                prefsEditor.putInt("CurrFontStyle", position);
                prefsEditor.commit();
                Utils.CurrentFontStyle = position;
                notifyDataSetChanged();
            }
        });

        return view;
    }

    public static class ViewHolder {
        public TextView fontName;
        public CheckBox checkBox;
    }
}
