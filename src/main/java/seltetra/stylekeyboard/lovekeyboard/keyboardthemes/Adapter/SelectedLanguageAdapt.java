/*
 * Shows a list of language titles, each with a selected or unselected marker, and saves the tapped
 * title as the keyboard language. Each getView reads the "selected_language" string from the
 * "photo_keyboard" preferences and compares it with the row title to pick the marker image. A tap
 * stores that title, plus the keyboard XML resource id that selected_language maps it to, and
 * commits. It then calls SimpleIME.refresh_selected_language_adapter so the list is redrawn with
 * the new marker. The constructor keeps the caller's ArrayList itself, so row positions and stored
 * titles both index that same list.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

@SuppressLint("WrongConstant")
public class SelectedLanguageAdapt extends BaseAdapter {

    public Context context;
    public ArrayList<String> list_languages;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Replaced on every getView call, so it only refers to the most recently bound row.
     */
    public LanguageHolder holder;
    public SelectedLanguageAdapt(Context context, ArrayList<String> list_languages) {
        this.context = context;
        this.list_languages = list_languages;
        // Opens the same private "photo_keyboard" preferences file that the theme adapters use;
        // the single editor created here is reused by every row's click listener.
        preferences = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Converts a Unicode code point with Character.toChars, which yields two UTF-16 chars for code
     * points above 0xFFFF and one otherwise; for example 0x1F600 gives a two-char string.
     */
    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    @Override
    public int getCount() {
        return list_languages.size();
    }

    @Override
    public Object getItem(int position) {
        return list_languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses convertView when the list offers a recycled row and only inflates the layout when
        // none is given.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.raw_item_languages_selected, null);
        }
        holder = new LanguageHolder();
        holder.title = (TextView) view.findViewById(R.id.tv_title);
        holder.selectedImage = (ImageView) view.findViewById(R.id.iv_lang_selected);
        holder.title.setText(list_languages.get(position));
        // Stores the row position as the view id so the click listener can recover which title was
        // tapped; a recycled view has its id overwritten here on each bind.
        view.setId(position);
        /*Fetch Selected Entries*/
        String selected_string = preferences.getString("selected_language","LANG 1");
        // Marks the row whose title equals the stored selection; before anything is saved the
        // default "LANG 1" is compared instead, and no row is marked if no title matches exactly.
        if (selected_string.equals(list_languages.get(position))){
            holder.selectedImage.setImageResource(R.mipmap.iv_r_select);
        }else {
            holder.selectedImage.setImageResource(R.mipmap.iv_r_unselect);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position back from the view id set during binding; for example, a tap
                // on the third row gives pos 2.
                int pos = view.getId();
                editor.putString("selected_language",list_languages.get(pos));
                // Saves the layout resource id next to the title; a title not handled by
                // selected_language stores 0.
                editor.putInt("selected_lang_id",selected_language(list_languages.get(pos)));
                // commit writes synchronously, so the preferences already hold the new selection
                // when the refresh below rebuilds the list.
                editor.commit();
                SimpleIME.refresh_selected_language_adapter();
            }
        });
        return view;
    }

    //Select language In Keyboard
    public int selected_language(String title){
        // Maps a display title to a keyboard XML resource by exact, case-sensitive equality; the
        // checks are independent ifs over distinct titles, so at most one assigns, and an unknown
        // title such as "english" returns 0. Many titles, e.g. "French" or "German", share
        // R.xml.qwerty, and "Parsian" shares R.xml.arabic1 with "Arabic".
        int language = 0;
        if (title.equals("English"))
            language = R.xml.qwerty;

        if (title.equals("English(AZERTY)"))
            language = R.xml.azerty1;

        if (title.equals("English(QWERTZ)"))
            language = R.xml.qwertzy1;

        if (title.equals("LANG 2"))
            language = R.xml.eng_qwerty_captial;

        if (title.equals("LANG 3"))
            language = R.xml.sym_qwerty1;

        if (title.equals("Arabic"))
            language = R.xml.arabic1;

        if (title.equals("Hindi"))
            language = R.xml.hindi1;

        if (title.equals("Gujarati"))
            language = R.xml.gujarati1;

        if (title.equals("Urdu"))
            language = R.xml.urdu1;

        if (title.equals("Bulgarian"))
            language = R.xml.bulgarian1;

        if (title.equals("Catalan"))
            language = R.xml.qwerty;

        if (title.equals("Croatian"))
            language = R.xml.qwerty;

        if (title.equals("Czech"))
            language = R.xml.qwerty;

        if (title.equals("Danish"))
            language = R.xml.qwerty;

        if (title.equals("Dutch"))
            language = R.xml.qwerty;

        if (title.equals("French"))
            language = R.xml.qwerty;

        if (title.equals("Finnish"))
            language = R.xml.qwerty;

        if (title.equals("Georgian"))
            language = R.xml.georgian1;

        if (title.equals("German"))
            language = R.xml.qwerty;

        if (title.equals("Greek"))
            language = R.xml.greek1;

        if (title.equals("Hebrew"))
            language = R.xml.hebrew1;

        if (title.equals("Hungarian"))
            language = R.xml.qwerty;

        if (title.equals("Indonesian"))
            language = R.xml.qwerty;

        if (title.equals("Italian"))
            language = R.xml.qwerty;

        if (title.equals("Japanese"))
            language = R.xml.japanese1;

        if (title.equals("Korean"))
            language = R.xml.korean1;

        if (title.equals("Lithuanian"))
            language = R.xml.qwerty;

        if (title.equals("Malay"))
            language = R.xml.qwerty;

        if (title.equals("Norwegian"))
            language = R.xml.norwegian1;

        if (title.equals("Parsian"))
            language = R.xml.arabic1;

        if (title.equals("Polish"))
            language = R.xml.qwerty;

        if (title.equals("Portuguese"))
            language = R.xml.qwerty;

        if (title.equals("Romenian"))
            language = R.xml.qwerty;

        if (title.equals("Russian"))
            language = R.xml.russian1;

        if (title.equals("Serbian"))
            language = R.xml.serbian2;

        if (title.equals("Spanish"))
            language = R.xml.qwerty;

        if (title.equals("Slovak"))
            language = R.xml.qwerty;

        if (title.equals("Swedish"))
            language = R.xml.swedish1;

        if (title.equals("Tagalog"))
            language = R.xml.qwerty;

        if (title.equals("Thai"))
            language = R.xml.thai1;

        if (title.equals("Turkish"))
            language = R.xml.turkish1;

        if (title.equals("Ukrainian"))
            language = R.xml.ukrainian1;

        if (title.equals("Vietnam"))
            language = R.xml.qwerty;

        return language;
    }

    /**
     * Caches the row's title text and marker image, looked up in getView.
     */
    public static class LanguageHolder{
        public ImageView selectedImage;
        public TextView title;
    }
}
