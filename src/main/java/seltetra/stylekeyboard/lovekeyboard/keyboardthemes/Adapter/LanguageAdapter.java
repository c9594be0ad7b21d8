/*
 * Lists language names in a RecyclerView, each row with a switch whose state mirrors a parallel
 * list of integer flags where 1 means on. Toggling a switch flips the flag in place in that list,
 * the same object the caller passed in, so the caller sees the change through its own reference.
 * View type 2 is meant for an inline adaptive banner, but getItemViewType reports 1 for every
 * position. A tap on a row is passed to itemClickListener when one is set.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * The row count comes from this list, so listLangSelected needs at least as many entries or
     * get(position) throws IndexOutOfBoundsException.
     */
    public ArrayList<String> items;
    public AdView adView;
    public Context context;
    /**
     * Null unless assigned from outside; ViewHolder.onClick checks for null before calling it.
     */
    public ItemClickListener itemClickListener ;
    /**
     * Indexed in parallel with items: entry n holds the on/off flag of language n.
     */
    public ArrayList<Integer> listLangSelected;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    public LanguageAdapter(Context context, ArrayList<Integer> icons, ArrayList<String> titles, ArrayList<Integer> listLangSelected) {
        this.inflater = LayoutInflater.from(context);
        this.items = titles;
        this.listLangSelected = listLangSelected;
        this.context=context;

    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        switch (viewHolder.getItemViewType()) {
            case 1:

                final ViewHolder holder = (ViewHolder) viewHolder;
                // Stores the position in the row's id so the switch listener can recover it later.
                viewHolder.itemView.setId(position);

                // Any value other than 1 shows the switch as off. A recycled row's old listener
                // is dropped first, so showing the value does not flip the stored flag.
                holder.toggle.setOnCheckedChangeListener(null);
                // Comparing the Integer with 1 unboxes it, so a null entry throws
                // NullPointerException.
                if (this.listLangSelected.get(position) == 1) {
                    holder.toggle.setChecked(true);
                }else{
                    holder.toggle.setChecked(false);
                }

                holder.title.setText(this.items.get(position));

                holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // Reads the position from the view id set at bind rather than the captured
                        // position.
                        int pos = viewHolder.itemView.getId();

                        // Example: flag 1 becomes 0, while 0 or any other value such as 2 becomes
                        // 1, which matches the switch turning on from its shown off state.
                        if (listLangSelected.get(pos) == 1) {
                            listLangSelected.set(pos,0);
                        }else{
                            listLangSelected.set(pos,1);
                        }

                    }
                });

                return;
            case 2:
                //show google adaptive banner

                loadBannerAd(((AdaptiveViewHolder) viewHolder).adContainer);
                return;
        }
    }

    /**
     * Initializes the Mobile Ads SDK with an empty callback, then adds a new AdView to the
     * container and loads an inline adaptive banner 320 dp wide for the current orientation. The
     * unit id and size are set before loadAd, and adView keeps only the latest one.
     */
    public final void loadBannerAd(FrameLayout frameLayout){

        //initializing Google ad sdk and then loading the ad to banner view of activity
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.adBanner));
        frameLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 320);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Both layouts are inflated on each call; only the one matching viewType is returned.
        View adaptiveInlineAdContainer = this.inflater.inflate(R.layout.layout_inline_list, viewGroup, false);

        View view = this.inflater.inflate(R.layout.raw_item_languages, viewGroup, false);
        switch (viewType) {
            case 1:
                return new ViewHolder(view);
            case 2:
                return new AdaptiveViewHolder(adaptiveInlineAdContainer);
            default:
                return new ViewHolder(view);
        }
    }

    /**
     * Every position is type 1, so each row is built and bound as a language ViewHolder.
     */
    public int getItemViewType(int position) {
            return 1;
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public Switch toggle;

        public ViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tv_title);
            toggle = view.findViewById(R.id.switchView);
            // The whole row takes this holder as click listener; taps on the switch go to its own
            // change listener instead.
            view.setOnClickListener(this);
        }

        public void onClick(View view) {
            System.out.println("click perform");
            if ( itemClickListener != null ) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter has
                // pending updates, and that value is passed on unchanged.
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public class AdaptiveViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout adContainer;

        public AdaptiveViewHolder(View recyclerViewItem) {
            super(recyclerViewItem);

            adContainer =
                    recyclerViewItem.findViewById(R.id.fmAdaptive);
        }
    }
}
