/*
 * Shows wallpaper thumbnails from a list of WallPaperModel in a RecyclerView and opens
 * DetailScreenActivity when one is tapped. Each thumbnail URL is built from the https scheme plus
 * server, direct, a slash and thumb, and is loaded with Glide. The tap handler derives the full
 * image URL by dropping the "_thumb" part and puts it and the model into static fields of
 * Constants before starting the activity. View type 1 is an image tile and type 2 a container for
 * an inline adaptive banner, but getItemViewType reports 1 for every position.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.DetailScreenActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.WallPaperModel;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public ArrayList<WallPaperModel> wallpapers;
    public AdView adView;
    public Context mContext;
    public LayoutInflater inflater;
    public ImageAdapter(Context context, ArrayList<WallPaperModel> wallpapers) {
        this.inflater = LayoutInflater.from(context);
        this.mContext=context;
        this.wallpapers = wallpapers;
    }

    @Override
    public int getItemCount() {

        return this.wallpapers.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's own view type, the same value onCreateViewHolder used to
        // choose its class, so each cast below matches.
        switch (holder.getItemViewType()) {
            case 1:
                final ViewHolder viewHolder = (ViewHolder) holder;
                final WallPaperModel model = this.wallpapers.get(position);
                Log.e("IMG","https://" + model.getServer() + model.getDirect() + "/" + model.getThumb());
                // No separator is added between server and direct; for example server "s", direct
                // "/d" and thumb "a_thumb.jpg" give s/d/a_thumb.jpg after the scheme.
                final String url = "https://" + model.getServer() + model.getDirect() + "/" + model.getThumb();
                    // The memory cache is skipped but every disk cache level is used, and the URL
                    // serves as the signature, so a cached copy is reused only for the same URL;
                    // gray200 is shown while loading and on error.
                    Glide.with(this.mContext)
                            .load(url)
                            .thumbnail(0.5f)
                            .thumbnail(0.5f)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .signature(new ObjectKey(url))
                            .placeholder(R.color.gray200)
                            .error(R.color.gray200)
                            .listener(new RequestListener<Drawable>() {
                        // Returning false lets Glide go on with its own error handling, so the
                        // error drawable is still applied after this call.
                        public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                            viewHolder.image.setImageResource(R.color.gray200);
                            return false;
                        }

                        // Returning false lets Glide place the loaded drawable into the ImageView.
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                            .into(viewHolder.image);




                viewHolder.image.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        // replace acts on every occurrence, so "a_thumb.jpg" becomes "a.jpg"; a
                        // thumb without "_thumb.jpg" stays unchanged, and the detail link then
                        // equals the thumbnail URL.
                        String previewlink = model.getThumb().replace("_thumb.jpg", ".jpg");
                        Constants.DetailLink = "https://" + model.getServer() + model.getDirect() + "/" + previewlink;
                        // Both static fields are filled before startActivity, so they hold this
                        // tile's values when DetailScreenActivity is launched.
                        Constants.DetailObj = model;

                        mContext.startActivity(new Intent(mContext, DetailScreenActivity.class));
                    }
                });
                return;

            case 2:
                //show google adaptive banner

                loadBannerAd(((AdaptiveViewHolder) holder).adContainer);
                return;
            default:
                return;
        }
    }

    /**
     * Initializes the Mobile Ads SDK with an empty completion callback, then creates a new AdView,
     * adds it to the given container and requests an ad. The adView field keeps only the AdView
     * made by the latest call.
     */
    public final void loadBannerAd(FrameLayout frameLayout){

        //initializing Google ad sdk and then loading the ad to banner view of activity
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = new AdView(mContext);
        adView.setAdUnitId(mContext.getString(R.string.adBanner));
        frameLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // An inline adaptive size for the current orientation at a width of 320 dp; the unit id
        // and size are both set before loadAd, which an AdView needs before it can load.
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mContext, 320);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Both layouts are inflated on each call; only the one matching viewType is returned.
        View view = this.inflater.inflate(R.layout.wall_home_items, viewGroup, false);
        View adaptiveInlineAdContainer = this.inflater.inflate(R.layout.layout_inline_list, viewGroup, false);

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
     * Every position reports type 1, so each row is created and bound as an image tile.
     */
    public int getItemViewType(int position) {
            return 1;
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;

        public ViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.imgwall);
            // The whole row gets this holder as its click listener, while onBindViewHolder gives
            // the image its own listener that opens the detail screen.
            view.setOnClickListener(this);
        }

        public void onClick(View view) {
            System.out.println("click perform");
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
