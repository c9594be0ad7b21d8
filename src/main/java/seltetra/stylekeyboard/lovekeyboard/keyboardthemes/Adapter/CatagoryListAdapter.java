/*
 * Binds parallel lists of category names and image URLs into RecyclerView rows, loading each
 * picture with Glide and passing row taps to an ItemClickListener along with the adapter position.
 * A second row type holding an inline banner ad is defined, with view type 1 mapped to the
 * category row and 2 to the ad row; getItemViewType decides which one each position gets. The row
 * count comes from picUrls, so names must have at least as many entries.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class CatagoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Implemented by the caller to receive the tapped row's view and its adapter position.
	 */
	public interface ItemClickListener {
		void onItemClick(View view, int position);
	}

	public ArrayList<String> names;
	public ArrayList<String> picUrls;

	public LayoutInflater inflater;
	public ItemClickListener itemClickListener;

	public CatagoryListAdapter(Context context, ArrayList<String> names, ArrayList<String> urls, ArrayList<String> picUrls, ItemClickListener itemClickListener) {
		this.inflater = LayoutInflater.from(context);
		this.names = names;
		this.picUrls = picUrls;
		this.itemClickListener = itemClickListener;
		this.context = context;
	}

	public Context context;

	public AdView adView;
	/**
	 * Initializes the Mobile Ads SDK, then builds a new AdView, adds it to the given container and
	 * requests an inline adaptive banner sized for a 320 dp width in the current orientation. The
	 * adView field holds only the latest one created.
	 */
	public final void loadInlineAd(FrameLayout adContainerLayout)
	{
		MobileAds.initialize(context, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		adView = new AdView(context);
		adView.setAdUnitId(context.getString(R.string.adBanner));
		adContainerLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		int adWidth = 320;
		AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth);
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.catagory_item_list, parent, false);
		View inlineAdView = inflater.inflate(R.layout.catagory_item_list_inlinead, parent,false);

		// Both layouts are inflated before the switch; any type other than 2 yields a category
		// row.
		switch (viewType) {
			case 1:
				return new ViewHolder(view);
			case 2:
				return new InlineAdViewHolder(inlineAdView);
			default:
				return new ViewHolder(view);
		}

	}


	public class InlineAdViewHolder extends RecyclerView.ViewHolder
	{
		public FrameLayout adContainer;

		public InlineAdViewHolder(View itemView) {
			super(itemView);

			adContainer = (FrameLayout)itemView.findViewById(R.id.fmAdaptive);
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public TextView nameView;
		public ImageView picView;

		public ViewHolder(View itemView) {
			super(itemView);
			nameView = (TextView) itemView.findViewById(R.id.name);
			picView = (ImageView) itemView.findViewById(R.id.pic);
			itemView.setOnClickListener(this);

		}

		@Override
		public void onClick(View view) {

			System.out.println("click perform");
			if (itemClickListener != null) {
				// getAdapterPosition gives the row's current place after items shift, and can be
				// RecyclerView.NO_POSITION while the row is being removed.
				itemClickListener.onItemClick(view, getAdapterPosition());
			}

		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

		switch (holder.getItemViewType()) {
			case 1:
				ViewHolder viewHolder = (ViewHolder) holder;

				System.out.println("list of profile==" + picUrls.get(position));

				viewHolder.nameView.setText(names.get(position));
				// The memory cache is skipped while the disk cache keeps all versions; the URL as
				// signature keys the cached image, and a half-size thumbnail shows first, with a
				// gray color on load and on error.
				Glide.with(context)
						.load(picUrls.get(position))
						.placeholder(R.color.gray200)
						.error(R.color.gray200)
						.thumbnail(0.5f)
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.signature(new ObjectKey(picUrls.get(position)))
						.into(viewHolder.picView);
				break;
			case 2:
				InlineAdViewHolder inlineAdViewHolder = (InlineAdViewHolder) holder;
				loadInlineAd(inlineAdViewHolder.adContainer);
				break;
		}
	}

	/**
	 * Returns 1 for every position, the code that onCreateViewHolder maps to the category row.
	 */
	@Override
	public int getItemViewType(int position) {
		return 1;
	}

	@Override
	public int getItemCount() {
		return picUrls.size();
	}

}
