/*
 * Shows a list of labels as preview keys, each drawn with the key image and text color saved in
 * the "photo_keyboard" preferences under "key_bg2" and "text_color2". Both values are read again
 * on every getView call, so rows bound after a change pick up the new values once the list
 * redraws. Each row stores its position as its view id.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

@SuppressLint("WrongConstant")
public class DemoKeyboardAdapt2 extends BaseAdapter {
    public ArrayList<String> items;
    public Context context;
    public SharedPreferences prefs;
    public DemoKeyboardAdapt2.ItemHolder holder;


    public DemoKeyboardAdapt2( Context mContext, ArrayList<String> list_status ) {
        context = mContext;
        items = list_status;
        // The same "photo_keyboard" file is opened by KeyBgAdapter, KeyBgDialogAdapt and
        // KeyboardAdapter, so values stored through one are visible to the others.
        prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        prefs.edit();
    }

    public static String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    @SuppressLint("WrongConstant")
    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, @SuppressLint("WrongConstant") ViewGroup viewGroup) {
        View inflate;
        if (view == null) {
            inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw_item_demo_keyboard, null);
        } else {
            inflate = view;
        }
        holder = new DemoKeyboardAdapt2.ItemHolder();

        holder.title = (TextView) inflate.findViewById(R.id.tv_title);
        holder.background = (ImageView) inflate.findViewById(R.id.iv_key_bg);
        // Removes any background so the key is drawn only by the image resource set next.
        holder.background.setBackgroundResource(0);

        // A stored 0 is treated the same as no entry and falls back to the key_b1 drawable; any
        // other value is used as a drawable resource id.
        if( prefs.getInt("key_bg2",0)==0 ){
            holder.background.setImageResource(R.drawable.key_b1);
        }else{
            holder.background.setImageResource(prefs.getInt("key_bg2",0));
        }
        // Same rule for the label: 0 or no entry gives white, and any other stored int is used as
        // an ARGB color.
        if( prefs.getInt("text_color2",0)==0){
            holder.title.setTextColor(Color.WHITE);
        }else{
            holder.title.setTextColor(prefs.getInt("text_color2",0));
        }

        holder.title.setText(items.get(i));
        // Rewritten on every bind, so a recycled row holds the position it now shows.
        inflate.setId(i);

        inflate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.getId();
            }
        });

        return inflate;
    }

    public static class ItemHolder {
        public ImageView background;
        public TextView title;
    }
}
