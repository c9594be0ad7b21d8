/*
 * Feeds a RecyclerView of theme background images; a tap saves that theme to the "photo_keyboard"
 * preferences, refreshes the keyboard and opens SelteTraActivity. Rows are typed by
 * getItemViewType: type 1 uses ViewHolder with the theme layout, and type 2 uses AdHolder, whose
 * container loadBanner fills with an inline adaptive banner. Because getItemViewType returns 1 for
 * every position, creation and binding take the theme branch. The check animation shows only on
 * the row whose position equals the stored "theme_pos", and notifyDataSetChanged after a tap
 * rebinds the rows so it moves.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SelteTraActivity;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    public ArrayList<Integer> list_theme_bg;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Overwritten on each bind with that row's 1-based number and used only to build the title
     * text.
     */
    public int position = 0;
    public LayoutInflater inflater;
    /**
     * Replaced by each loadBanner call, so it refers only to the most recently created banner.
     */
    public AdView adView;
    public ThemeAdapter(Context context, ArrayList<Integer> list_theme_bg){
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.list_theme_bg = list_theme_bg;
        preferences = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated before the switch and one is discarded; an unknown view type
        // falls back to a theme row.
        View view = inflater.inflate(R.layout.raw_item_theme_bg,parent,false);
        View viewBanner = inflater.inflate(R.layout.layout_inline_list,parent,false);
        switch (viewType){
            case 1:
                return new ViewHolder(view);
            case 2:
                return new AdHolder(viewBanner);
            default:
                return new ViewHolder(view);
        }

    }

    /**
     * Starts Mobile Ads initialization with an empty completion callback and, without waiting for
     * it, creates an AdView. The AdView takes its unit id from the adBanner string, is added to
     * the container, and loads a request with the inline adaptive size for the current
     * orientation.
     */
    public final void loadBanner(FrameLayout adContainer) {
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = new AdView(mContext);
        adView.setAdUnitId(mContext.getString(R.string.adBanner));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Width in dp given to the adaptive size call, which picks the banner height for that
        // width.
        int adWidth = 320;

        // Get adaptive ad size for the ad view.
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mContext, adWidth);

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public int getItemCount() {
        return list_theme_bg.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int adapterPosition) {
        // Dispatches on the holder's view type, which is the type getItemViewType returned when
        // the holder was created.
        switch (holder.getItemViewType()) {
            case 1:
                ((ViewHolder) holder).backgroundImage.setImageResource(list_theme_bg.get(adapterPosition));
                // Shows the animation only on the saved theme; with nothing saved the default 0
                // marks the first row, and the title below reads "Theme : 1" for position 0.
                if (preferences.getInt("theme_pos",0) == adapterPosition) {
                    ((ViewHolder) holder).animationView.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).animationView.setVisibility(View.GONE);
                }

                /*Set Title to Bg*/
                position = adapterPosition + 1;
                ((ViewHolder) holder).title.setText("Theme : "+position);
                ((ViewHolder) holder).titleImage.setAlpha(255);
                ((ViewHolder) holder).itemView.setId(adapterPosition);
                ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    // This listener replaces the one ViewHolder registered on itemView in its
                    // constructor, since a View keeps a single click listener.
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View view) {

                        // Reads the position back from the item view id set just above during
                        // binding.
                        int posi = view.getId();
                        editor.putInt("theme_bg",list_theme_bg.get(posi));
                        // Clears bg_uri and bg_color together with the new theme, so earlier
                        // values under those keys are not left next to it.
                        editor.putString("bg_uri","");
                        editor.putInt("bg_color",0);
                        editor.putInt("theme_pos", posi);
                        // commit writes synchronously, so the keyboard refresh that follows reads
                        // the new theme.
                        editor.commit();
                        /*Refresh KeyBoard*/
                        SimpleIME.refresh_keyboar();
                        Toast.makeText(mContext, "Theme " + (posi + 1) + " Set Successfully", Toast.LENGTH_SHORT).show();
                        // Rebinds all rows so the check animation moves from the old saved
                        // position to the new one.
                        notifyDataSetChanged();
                        Intent intent = new Intent(mContext,SelteTraActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start when mContext is not an
                        // Activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 2:
                loadBanner(((AdHolder) holder).adContainer);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns type 1 for every position, so each row is created and bound as a theme row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView backgroundImage;
        public ImageView titleImage;
        public TextView title;
        public LottieAnimationView animationView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            backgroundImage = (ImageView) itemView.findViewById(R.id.iv_key_bg);
            titleImage = (ImageView) itemView.findViewById(R.id.iv_title_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            animationView = (LottieAnimationView) itemView.findViewById(R.id.animationView);
            // Registers this holder as the click listener; onBindViewHolder later sets its own
            // listener on the same view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            System.out.println("click perform");
        }
    }

    public class AdHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public AdHolder(@NonNull View itemView) {
            super(itemView);
            // The frame that loadBanner fills with an AdView.
            adContainer = (FrameLayout) itemView.findViewById(R.id.fmAdaptive);
        }
    }
}
