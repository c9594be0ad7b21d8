/*
 * Shows GIF previews in a RecyclerView grid, loading each preview with Picasso and hiding the
 * cell's progress bar once loading ends. Tapping a cell stores that GIF's URL in the static
 * Constants.gifUrl and then starts ImageDisplay. The Intent carries no extras, so the chosen URL
 * is passed through that static field. refreshAdaptr replaces the whole data set and redraws the
 * grid.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.ImageDisplay;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.Gif;

public class PictureGridAdapt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Gif> gifs = new ArrayList<>();
    private Context context;
    public static int ads = 1;


    public PictureGridAdapt(Context context, ArrayList<Gif> gifs) {
        this.gifs = gifs;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the same layout whatever the viewType, so only OriginalViewHolder
        // instances are created.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_grid, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder viewHolder = (OriginalViewHolder) holder;

            // The progress bar is hidden on both success and error, so a failed load does not
            // leave it showing.
            Picasso.get().load(gifs.get(position).getPreview()).into(viewHolder.image, new Callback() {
                @Override
                public void onSuccess() {
                    viewHolder.winterprogress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    viewHolder.winterprogress.setVisibility(View.GONE);
                }
            });
            viewHolder.lytParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This must run before startActivity, because the Intent itself holds no URL.
                    Constants.gifUrl = gifs.get(position).getUrl();

                    Intent i = new Intent(context, ImageDisplay.class);
                    context.startActivity(i);
                }
            });

        }
    }

    /**
     * Empties and refills the list instance received in the constructor, so the caller's list
     * changes too; then every cell is redrawn.
     */
    public void refreshAdaptr(ArrayList<Gif> result) {
        gifs.clear();
        gifs.addAll(result);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        return gifs.size();
    }

    public void clear() {
    }


    /**
     * Fields are package-visible so the generated _ViewBinding class can assign them when
     * ButterKnife.bind runs.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.winterprogress)
        ProgressBar winterprogress;
        @BindView(R.id.lyt_parent)
        MaterialRippleLayout lytParent;

        public OriginalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
