/*
 * Shows a search screen with a text field and a row-wrapped list of preset keyword buttons. The
 * real content stays hidden behind a shimmer placeholder until the banner ad reports back. A
 * failed load reveals it at once, and a successful load reveals it after a 1000 ms delay. Tapping
 * the search icon or any keyword button starts GifSearchDetailActivty with the chosen text in the
 * "keyword" extra. The nested CategoryAdapter builds the keyword buttons from the keywords array.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.appbar.AppBarLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class SearchActivity extends AppCompatActivity {

    public ImageView  searchButton;
    public EditText searchEditText;
    public RecyclerView categoryList;
    public AdView adView;
    public ShimmerFrameLayout shimmerLayout;
    public RelativeLayout dummyLayout,realLayout;
    public ImageView backButton;
    /**
     * Each entry becomes one button, in this order, and its text is sent unchanged as the
     * "keyword" extra.
     */
    public String[] keywords = new String[]{"kpop", "idol", "exo", "twice", "astro", "shinee", "Deram Catcher", "BtoB", "clc",
            "Red Velvet", "Got7", "Mamamoo", "Laboum", "Stray Kids", "Bigbang", "4Minute", "Apink", "iKon", "Momoland"};
    /**
     * Set by showContent. showContent never checks it, so a second call just repeats the same
     * visibility changes.
     */
    public boolean contentShown = false;
    /**
     * Swaps the placeholder for the real layout: it stops the shimmer, removes the dummy layout
     * from the layout pass and shows the real one.
     */
    public final void showContent(){
        shimmerLayout.hideShimmer();
        dummyLayout.setVisibility(View.GONE);
        realLayout.setVisibility(View.VISIBLE);

        contentShown = true;

    }

    /**
     * Must run after setContentView, because every lookup searches the inflated activity_search
     * layout. The shimmer starts here so the placeholder animates until the ad callbacks reveal
     * the content.
     */
    public final void initViews(){
        shimmerLayout = findViewById(R.id.anim);
        dummyLayout = findViewById(R.id.rlDummy);
        realLayout = findViewById(R.id.rlReal);
        shimmerLayout.startShimmer();
        AppBarLayout appbar=findViewById(R.id.appbar);
        backButton = findViewById(R.id.ivBack);
        CardView cvSearch = findViewById(R.id.cvSearch);
        searchEditText = findViewById(R.id.edtSearch);
        searchButton = findViewById(R.id.ivSearch);
        TextView txtCatagory = findViewById(R.id.txtCatagory);
        categoryList = findViewById(R.id.recyclerCat);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initViews();
        // Starts SDK setup with an empty completion callback. The ad request below is sent
        // straight away without waiting for setup to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The content is revealed only through this listener. If neither callback fires, the
        // shimmer placeholder stays on screen.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                revealContent(SearchActivity.this);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The no-argument Handler posts to the looper of the thread running onAdLoaded, so
                // showContent runs on that thread after one second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        revealContent(SearchActivity.this);
                    }
                }, 1000);

            }
        });
        CategoryAdapter categoryAdapter = new CategoryAdapter(keywords, getApplicationContext());
        // Lays the buttons out left to right, packed from the start of each row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        categoryList.setLayoutManager(flexboxLayoutManager);
        categoryList.setHasFixedSize(false);
        categoryList.setAdapter(categoryAdapter);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), GifSearchDetailActivty.class);
                // The field text is sent as it is. An empty field gives an empty keyword string,
                // with no check before the activity starts.
                intent.putExtra("keyword", getSearchEditText(SearchActivity.this).getText().toString());
                startActivity(intent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Static helper that only forwards to showContent on the given activity. The ad listener's
     * anonymous class calls it.
     */
    public static void revealContent(SearchActivity searchActivity) {
        searchActivity.showContent();
    }

    public static EditText getSearchEditText( SearchActivity searchActivity) {
        return searchActivity.searchEditText;
    }


    /**
     * An inner, non-static class, so click handlers can call the enclosing activity's
     * getApplicationContext and startActivity.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Catview> {


        public String[] list;
        public Context context;

        public CategoryAdapter(String[] list, Context context) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.length;
        }

        @Override
        public void onBindViewHolder(@NonNull Catview holder, final int position) {
            // Each binding replaces the label and the listener, so a recycled button never keeps a
            // previous keyword.
            holder.tv.setText(list[position]);
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), GifSearchDetailActivty.class);
                    // Reads the keyword at tap time using the position captured when the button
                    // was bound.
                    intent.putExtra("keyword", list[position]);
                    startActivity(intent);
                }
            });


        }

        @NonNull
        @Override
        public Catview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the context given to the constructor, which the activity passes as the
            // application context.
            View view = LayoutInflater.from(context).inflate(R.layout.cat_item_layout, parent, false);
            return new Catview(view);
        }

        public class Catview extends RecyclerView.ViewHolder {
            public Button tv;

            public Catview(@NonNull View itemView) {
                super(itemView);

                // The label is a Button looked up by the et_catname id, and both binding and the
                // click listener use it.
                tv = itemView.findViewById(R.id.et_catname);
                LinearLayout rl = itemView.findViewById(R.id.txt_lay);

            }
        }
    }


}
