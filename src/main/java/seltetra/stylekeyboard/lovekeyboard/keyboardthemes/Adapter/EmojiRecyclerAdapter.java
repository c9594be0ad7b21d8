/*
 * Shows emoji built from integer Unicode code points in a RecyclerView, converting each to a
 * string at bind time, and sends the tapped emoji to SimpleIME.input_text.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

public class EmojiRecyclerAdapter extends RecyclerView.Adapter<EmojiRecyclerAdapter.ViewHolder> {

    public ArrayList<Integer> codePoints;

    public EmojiRecyclerAdapter(@NonNull Context context, ArrayList<Integer> codePoints) {
        this.codePoints = codePoints;
    }

    /**
     * Code points above 0xFFFF become a two-char surrogate pair and others a single char;
     * Character.toChars throws IllegalArgumentException for a value that is not a valid code
     * point.
     */
    public String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    @Override
    public int getItemCount() {
        return codePoints.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.title.setText( getEmojiByUnicode( codePoints.get(position)) );

        // A new listener is set on every bind, so the captured position always matches the item
        // the recycled holder now shows.
        holder.title.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SimpleIME.input_text( getEmojiByUnicode( codePoints.get(position)) );
            }
        });
    }

    @NonNull
    @Override
    public EmojiRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to attach the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upb_row_item_sticker, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewHolder(View view) {
            super(view);

            this.title = view.findViewById(R.id.tv_title);
        }
    }
}
