/*
 * Shows theme background images in adapter rows, with a check on the saved theme, and saves a
 * tapped theme as the keyboard background. Each getView compares the row position with "theme_pos"
 * in the "photo_keyboard" preferences to show or hide the check view. A tap stores the background
 * resource and the position, then commits. It then asks SimpleIME to refresh the keyboard and
 * ChangeTheme to refresh this adapter, so the check moves to the new row.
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
import android.widget.Toast;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ChangeTheme;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

@SuppressLint("WrongConstant")
public class ThemeAdapt extends BaseAdapter {
    public Context mContext;
    public ArrayList<Integer> list_theme_bg;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public ThemeHolder holder;
    /**
     * Overwritten on every bind with the 1-based number of the row last bound, so it does not
     * track the selected theme.
     */
    public int position = 0;
    public ThemeAdapt(Context context, ArrayList<Integer> list_theme_bg){
        this.mContext = context;
        this.list_theme_bg = list_theme_bg;
        preferences = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    @Override
    public int getCount() {
        return list_theme_bg.size();
    }

    @Override
    public Object getItem(int position) {
        return list_theme_bg.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.raw_item_theme_bg,null);
        }
        holder = new ThemeHolder();
        holder.background = (ImageView) view.findViewById(R.id.iv_key_bg);
        holder.background.setImageResource(list_theme_bg.get(position));
        holder.title = (TextView) view.findViewById(R.id.tv_title);
        holder.titleImage = (ImageView) view.findViewById(R.id.iv_title_image);
        holder.check = (ImageView) view.findViewById(R.id.animationView);

        // With nothing saved yet, theme_pos defaults to 0, so the first row shows the check.
        if (preferences.getInt("theme_pos",0) == position) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.GONE);
        }

        /*Set Title to Bg*/
        this.position = position + 1;
        // Titles are 1-based: position 0 reads "Theme : 1".
        holder.title.setText("Theme : "+this.position);
        holder.titleImage.setAlpha(255);
        // The position kept as the view id is read back in onClick to pick the matching background
        // resource.
        view.setId(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int id = view.getId();
                editor.putInt("theme_bg",list_theme_bg.get(id));
                // Resets bg_uri to empty and bg_color to 0 together with the new theme, so values
                // left under those keys by earlier choices do not stay beside it.
                editor.putString("bg_uri","");
                editor.putInt("bg_color",0);
                editor.putInt("theme_pos", id);
                // commit blocks until written, so the keyboard and adapter refreshes that follow
                // read the new values.
                editor.commit();
                /*Refresh KeyBoard*/
                SimpleIME.refresh_keyboar();
                // Uses the same 1-based number as the row title, e.g. id 4 gives "Theme 5 Set
                // Successfully".
                Toast.makeText(mContext, "Theme " + (id + 1) + " Set Successfully", Toast.LENGTH_SHORT).show();
                ChangeTheme.refresh_theme_adapter();
            }
        });
        return view;
    }

    public static class ThemeHolder{
        public ImageView background;
        public ImageView check;
        public ImageView titleImage;
        public TextView title;
    }
}
