/*
 * Shows key background images from a list of drawable resource ids and, on tap, saves the chosen
 * id under "key_bg" in the "photo_keyboard" preferences, the key that KeyboardAdapter reads for
 * its preview keys. After saving it shows a toast and calls SimpleIME.refresh_keyboar().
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
import android.widget.Toast;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

@SuppressLint("WrongConstant")
public class KeyBgAdapter extends BaseAdapter {
    public ArrayList<Integer> list_key_bg;
    public Context mContext;
    public SharedPreferences.Editor editor;
    public KeyBgAdapter.ItemHolder holder;


    public KeyBgAdapter( Context mContext, ArrayList<Integer> list_key_bg ) {
        this.mContext = mContext;
        this.list_key_bg = list_key_bg;
        SharedPreferences prefs = mContext.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        // One editor is created here and reused for every tap.
        editor = prefs.edit();
    }

    /**
     * Returns one char, or a two-char surrogate pair for code points above 0xFFFF.
     */
    public static String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    @Override
    public int getCount() {
        return this.list_key_bg.size();
    }

    public Object getItem(int i) {
        return this.list_key_bg.get(i);
    }

    @SuppressLint("WrongConstant")
    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, @SuppressLint("WrongConstant") ViewGroup viewGroup) {
        View inflate;
        if (view == null) {
            inflate = ((LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw_item_key_bg, null);
        } else {
            inflate = view;
        }
        this.holder = new KeyBgAdapter.ItemHolder();
        this.holder.image = (ImageView) inflate.findViewById(R.id.iv_key_bg);
        // The list values are drawable resource ids, applied as the view's background.
        this.holder.image.setBackgroundResource(this.list_key_bg.get(i));

        // The position is rewritten on each bind, so a recycled row keeps the index it now shows.
        inflate.setId(i);


        inflate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The index comes from the view id, so a recycled row stores the image it
                // currently shows.
                editor.putInt("key_bg", list_key_bg.get(view.getId()));
                // commit writes synchronously, so the new value is stored before the toast and the
                // refresh call run.
                editor.commit();
                Toast.makeText(mContext,"Key Set Successfully", Toast.LENGTH_SHORT).show();
                SimpleIME.refresh_keyboar();
            }
        });

        return inflate;
    }

    public static class ItemHolder {
        public ImageView image;
    }
}
