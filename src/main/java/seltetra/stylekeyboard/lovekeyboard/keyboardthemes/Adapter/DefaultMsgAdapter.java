/*
 * Feeds a list of message strings into an AdapterView, one text row per entry, and sends the
 * tapped row's text to SimpleIME.input_text. getView reuses a recycled row when one is given,
 * writes the message into its title and stores the row's position as its view id, which the click
 * listener uses to look the message up again.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

@SuppressLint("WrongConstant")
public class DefaultMsgAdapter extends BaseAdapter {
    public ArrayList<String> list_status;
    public Context context;
    public DefaultMsgAdapter.ItemHolder holder;


    public DefaultMsgAdapter( Context mContext, ArrayList<Integer> imageId,ArrayList<String> messages  ) {
        this.context = mContext;
        this.list_status = messages;
    }

    /**
     * Character.toChars gives one char, or a two-char surrogate pair for code points above 0xFFFF,
     * so the result is one or two chars long.
     */
    public static String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    @Override
    public int getCount() {
        return this.list_status.size();
    }

    public Object getItem(int i) {
        return this.list_status.get(i);
    }

    @SuppressLint("WrongConstant")
    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, @SuppressLint("WrongConstant") ViewGroup viewGroup) {
        View inflate;
        if (view == null) {
            inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw_item_default_msg, null);
        } else {
            inflate = view;
        }
        // The holder is rebuilt on every call, so this field always refers to the row bound last.
        this.holder = new DefaultMsgAdapter.ItemHolder();
        this.holder.title = (TextView) inflate.findViewById(R.id.tv_title);
        this.holder.title.setText(this.list_status.get(i));
        // The id is rewritten on every bind, so a recycled row carries the position it now shows.
        inflate.setId(i);


        inflate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position comes from the clicked view's id rather than from i.
                SimpleIME.input_text( list_status.get(view.getId()));
            }
        });

        return inflate;
    }

    public static class ItemHolder {
        public TextView title;
    }
}
