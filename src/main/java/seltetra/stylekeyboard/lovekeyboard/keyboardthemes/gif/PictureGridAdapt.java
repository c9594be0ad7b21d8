/*
 * Shows a grid of GIF previews and opens a GIF when its preview is tapped. The adapter keeps a
 * list of Gif items and binds one preview cell per item, loading each preview image with Glide. A
 * tap stores that item's URL in the static Constants.gifUrl field and starts ImageDisplay, so the
 * URL reaches that screen through shared state rather than an intent extra. refreshAdaptr swaps in
 * new items and redraws the grid.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class PictureGridAdapt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // This grid has no ad rows, so positions map to list indexes as they are.
    public int adInterval = 0;

    public ArrayList<Gif> gifs = new ArrayList<>();

    public Context context;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in the adapter.
     */
    public PictureGridAdapt(Context context, ArrayList<Gif> gifs) {
        this.gifs = gifs;
        this.context = context;
    }


    // Maps an adapter position to a list index, dropping one slot for every 20 positions when
    // adInterval is nonzero.
    public final int adjustPosition(int pos) {
        // With a nonzero adInterval, position 45 maps to 45 - 45/20 = 45 - 2 = 43. With the
        // default 0, positions pass through unchanged.
        if (adInterval == 0 )
            return pos;
        else
            return pos - pos / 20;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_grid, parent, false);
        return new OriginalViewHolder(v);
    }

    /**
     * Every position reports the same view type, so onCreateViewHolder can ignore viewType and
     * always inflate the grid cell.
     */
    @Override
    public int getItemViewType(int position) {

            return 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
System.out.println("pos===="+position);
        // Both colour resources fill the cell while the image loads or after it fails. The 0.5f
        // thumbnail loads a half-size version first. DiskCacheStrategy.ALL caches both the source
        // data and the resized image.
        Glide.with(context).load(gifs.get(adjustPosition(position)).getPreview())
                .placeholder(R.color.gray200).error(R.color.gray200).thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(((OriginalViewHolder) holder).image);
        ((OriginalViewHolder) holder).image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the position captured at bind time, and the URL is read only
                // when the tap happens.
                Constants.gifUrl=gifs.get(adjustPosition(position)).getUrl();
                Intent i = new Intent(context, ImageDisplay.class);
                context.startActivity(i);
            }
        });
    }

    /**
     * Empties and refills the existing list object instead of replacing the field. This also
     * changes the list that was passed to the constructor.
     */
    public void refreshAdaptr(ArrayList<Gif> newgifs) {
        gifs.clear();
        gifs.addAll(newgifs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return gifs.size();
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        /**
         * Only the image view is kept, because it is the only view that binding and the click
         * handler use.
         */
        public OriginalViewHolder(View v) {
            super(v);
            MaterialRippleLayout lyt_parent = v.findViewById(R.id.lyt_parent);
            ProgressBar progressBar = v.findViewById(R.id.winterprogress);
            image = v.findViewById(R.id.image);
        }

    }

    public void clear() {

    }
}
