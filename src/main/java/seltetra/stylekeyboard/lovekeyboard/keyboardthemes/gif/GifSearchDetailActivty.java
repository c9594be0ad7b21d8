/*
 * Shows a three-column grid of gifs for a search keyword passed in the launching intent under the
 * extra "keyword". onCreate binds the views, starts a banner ad and fires one asynchronous gif
 * search through ApiUtils, with a progress dialog up while it runs. The reply is flattened from
 * results to their media to each Medium's Gif, and that list becomes the adapter's data. The
 * shimmer placeholder is swapped for the grid by showContent, which only the ad listener calls, so
 * the grid appears after the ad loads or fails, not when the search returns.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads.AdUtils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GifSearchDetailActivty extends AppCompatActivity {

    public String keyword;
    public ProgressDialog progressDialog;
    public Call<GifStatus> gifCall;
    public GridLayoutManager gridLayoutManager;




    public PictureGridAdapt pictureAdapter;
    /**
     * Gif list handed to pictureAdapter; cleared and refilled when a reply with results arrives.
     */
    public ArrayList<Gif> Items = new ArrayList<>();
    /**
     * Hold the raw results and their flattened media between the two loops in onResponse.
     */
    public ArrayList<Result> results = new ArrayList<>();
    public ArrayList<Medium> media = new ArrayList<>();
    public ShimmerFrameLayout shimmerLayout;

    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView categoryNameText;
    public LinearLayout dummyLayout;

    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Set to true once showContent has run.
     */
    public boolean contentShown = false;

    /**
     * Must run after setContentView, since every lookup searches the inflated layout.
     */
    public final void initViews() {
        shimmerLayout = findViewById(R.id.anim);
        dummyLayout = findViewById(R.id.llDummy);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        backButton = findViewById(R.id.ivBack);

        recyclerView = findViewById(R.id.recyclerView);
        categoryNameText = findViewById(R.id.txtcatname);


    }

    /**
     * Can run before the grid has an adapter; the list then shows empty until the search reply
     * arrives and sets one.
     */
    public final void showContent() {
        shimmerLayout.hideShimmer();
        dummyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        contentShown = true;
    }

    /**
     * Adds a fresh AdView to the fmAdaptive container, sizes it with getAdSize and loads one
     * request. Both outcomes of the load lead to showContent: a failure right away, a success one
     * second later through a Handler post.
     */
    public final void initAds() {
        adContainer = findViewById(R.id.fmAdaptive);
        // Completion of initialization is not waited on; the banner load below starts straight
        // away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adBanner));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                showContent();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showContent();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Converts the screen width from pixels to dp, the unit the adaptive banner call takes. For
     * example 1080 px at density 2.625 gives 411.4, which the int cast truncates to 411 dp.
     */
    public final AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Replaces default back handling with AdUtils.showIntrestialAd; super is not called, so
     * leaving the screen rests on what that method does with its null argument.
     */
    @Override
    public void onBackPressed() {
        AdUtils.showIntrestialAd(this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_search_detail_activty);
        initViews();
        // The on-screen back arrow goes through onBackPressed, so both ways back behave the same.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initAds();

        // Read before loadGifs because the request sends it; a missing extra leaves it null.
        keyword = getIntent().getStringExtra("keyword");
        categoryNameText.setText(keyword);
        loadGifs();


    }

    // A request still pending when the screen goes is cancelled, and its dialog closed with it.
    @Override
    public void onDestroy() {
        progressDialog.dismiss();
        gifCall.cancel();
        super.onDestroy();
    }

    /**
     * Builds the request from keyword and enqueues it, so Retrofit runs it off the main thread and
     * delivers onResponse or onFailure back on it. The call is kept in gifCall so onDestroy can
     * reach it.
     */
    public final void loadGifs() {

        System.out.println("is callin api");
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        gifCall = ApiUtils.getGifService().getImageData( keyword, "YOUR_API_KEY", 50);
        gifCall.enqueue(new Callback<GifStatus>() {
            @Override
            public void onResponse(Call<GifStatus> call, Response<GifStatus> response) {
                progressDialog.dismiss();
                System.out.println("responce===" + response.toString());
                // A null body, as Retrofit gives for a non-2xx status, or a body without results
                // goes to the No Data Found branch.
                if (response.body() != null && response.body().getResults() != null) {

                    if (Items.size() > 0) {
                        Items.clear();
                    }

                    // Flattens the reply: each result adds all its media, then each medium adds
                    // one Gif. For example two results with three and one media give four Gifs in
                    // Items.
                    results.addAll(response.body().getResults());
                    for (int i = 0; i < results.size(); i++) {
                        media.addAll(results.get(i).getMedia());
                    }

                    if (Items.size()>0){
                        Items.clear();
                    }

                    for (int i = 0 ; i<media.size();i++){
                        Items.add(media.get(i).getGif());
                    }

                    // A new three-column vertical layout manager and a new adapter are set on each
                    // successful reply instead of updating an existing adapter.
                    gridLayoutManager = new GridLayoutManager(GifSearchDetailActivty.this, 3, GridLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    pictureAdapter = new PictureGridAdapt(GifSearchDetailActivty.this, Items);
                    recyclerView.setAdapter(pictureAdapter);


                    Toast.makeText(GifSearchDetailActivty.this, "Enjoy Images", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(GifSearchDetailActivty.this, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GifStatus> call, Throwable t) {

                progressDialog.dismiss();
                System.out.println("error===" + t.toString());


            }
        });

    }
}
