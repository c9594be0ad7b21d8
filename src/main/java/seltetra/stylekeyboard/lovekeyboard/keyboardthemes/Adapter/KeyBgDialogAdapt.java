/*
 * Shows a list of drawable resource ids as key background images, one ImageView per row, with no
 * click handling of its own. getView reuses a recycled view when one is given and stores each
 * row's position as its view id.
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

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

@SuppressLint("WrongConstant")
public class KeyBgDialogAdapt extends BaseAdapter {
    public ArrayList<Integer> images;
    public Context context;
    public ItemHolder holder;


    public KeyBgDialogAdapt( Context mContext, ArrayList<Integer> imglist ) {
        context = mContext;
        images = imglist;
        SharedPreferences prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        prefs.edit();
    }

    /**
     * Returns one char, or a two-char surrogate pair for code points above 0xFFFF.
     */
    public static String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    public Object getItem(int i) {
        return this.images.get(i);
    }

    @SuppressLint("WrongConstant")
    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, @SuppressLint("WrongConstant") ViewGroup viewGroup) {
        View inflate;
        if (view == null) {
            inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw_item_key_bg, null);
        } else {
            inflate = view;
        }
        // The holder is rebuilt on each call, so this field points at the row bound last.
        holder = new KeyBgDialogAdapt.ItemHolder();

        holder.image = (ImageView) inflate.findViewById(R.id.iv_key_bg);
        // Unlike KeyBgAdapter, the id goes to setImageResource, so it is drawn as the image
        // content rather than as the background.
        holder.image.setImageResource(images.get(i));

        // Set again on each bind, so a recycled row carries the position it now shows.
        inflate.setId(i);

        return inflate;
    }

    public static class ItemHolder {
        public ImageView image;
    }
}
