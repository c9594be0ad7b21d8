/*
 * Shows a three-column grid of GIFs for one category, fetched through Retrofit, under a horizontal
 * row of category buttons. onCreate binds the views and sets up a banner and an interstitial ad.
 * It then builds the category list from a fixed array, marking the entry that equals the shared
 * Constants.category_name, and fetches GIFs for that name when a network is available. Tapping a
 * category writes the new name into Constants.category_name and starts a fresh GifActivity, which
 * repeats the whole flow. Pressing back first tries to show an interstitial, then asks whether to
 * go to StartActivity.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.CustomProgressDialog;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.PictureGridAdapt;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.CatModel;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.IsNetworkConnection;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.Gif;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.GifStatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.Medium;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.Result;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.pojo.SpacingItemDecoration;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GifActivity extends AppCompatActivity {

    @BindView(R.id.recyclerCat)
    RecyclerView recyclerCat;
    @BindView(R.id.bt_clear)
    ImageButton btClear;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.adViewcontainer)
    LinearLayout adViewcontainer;
    /**
     * Created in onCreate rather than bound, then added to adViewcontainer.
     */
    AdView adView;

    @BindView(R.id.banner_container1)
    LinearLayout bannerContainer1;

    final int requestCode = 101;
    PictureGridAdapt pictureAdapter;
    /**
     * Backing list handed to pictureAdapter. fetchGifs clears and refills it in place, then
     * notifies the adapter.
     */
    public ArrayList<Gif> Items = new ArrayList<>();
    ArrayList<Gif> gifList = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * resultList and mediaList are filled only by fetchGifs. That method runs at most once per
     * activity instance, from onCreate, so both lists start empty for each fetch.
     */
    ArrayList<Result> resultList = new ArrayList<>();
    ArrayList<Medium> mediaList = new ArrayList<>();
    public static int value = 0;
    CategoryAdapter categoryAdapter;
    boolean categoryChanged = false;
    CustomProgressDialog loadingDialog;
    public static InterstitialAd interstitialAd;
    /**
     * Static, so each new GifActivity's onCreate replaces it. onBackPressed loads and shows
     * whichever instance was created last.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialad;

    /**
     * Each name becomes one CatModel in categoryList, in this order. The current category is
     * matched against these names ignoring case.
     */
    String[] categoryNames = {"kpop", "bts", "exo", "twice", "astro", "shinee", "Deram Catcher", "BtoB", "clc",
            "Red Velvet", "Got7", "Mamamoo", "Laboum", "Stray Kids", "Bigbang", "4Minute", "Apink", "iKon", "Momoland"};
    ArrayList<CatModel> categoryList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif);
        // Must run right after setContentView. adViewcontainer, toolbar and both RecyclerViews are
        // used below and stay null until bound.
        ButterKnife.bind(this);
        Constants.setSystemBarLight(this);
        loadingDialog = new CustomProgressDialog();
        // The ad unit id must be set here, before onBackPressed calls loadAd on this ad.
        mInterstitialad = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialad.setAdUnitId(getResources().getString(R.string.winterkeyfull));

        progressDialog = new ProgressDialog(GifActivity.this);
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.winterkeyanner));
        adViewcontainer.addView(adView);
        loadBannerAd();

        // The names differ even ignoring case, so zero or one model is selected. For example,
        // "BTS" in Constants.category_name selects only the "bts" entry. Constants.category_name
        // must be non-null here, because equalsIgnoreCase is called on it.
        for (int i = 0; i < categoryNames.length; i++) {
            CatModel model = new CatModel();
            if (Constants.category_name.equalsIgnoreCase(categoryNames[i])) {
                model.setSelected(1);
            } else {
                model.setSelected(0);
            }
            model.setName(categoryNames[i]);
            categoryList.add(model);
        }
        // setupRecyclerViews creates categoryAdapter, so it must run before the notify call below.
        // categoryList is already full when it is handed over.
        setupToolbar();
        setupRecyclerViews();
        // categoryNames is non-empty, so this check always passes.
        if (categoryList.size() > 0) {
            categoryAdapter.notifyDataSetChanged();
        }
        loadGifsIfOnline();
    }

    private void loadBannerAd() {
        // The size must be set on the AdView before loadAd is called.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.625 gives 411.4, which is truncated to 411 dp.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name) + " Gif");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupRecyclerViews() {
        // The spacing decoration gets the same column count of 3 and 2 dp converted to pixels, so
        // the column count must change in both places together.
        recyclerView.setLayoutManager(new GridLayoutManager(GifActivity.this, 3, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, Constants.dpToPx(GifActivity.this, 2), true));
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerCat.setLayoutManager(layoutManager);
        recyclerCat.setHasFixedSize(true);

        // The adapter is handed Items itself, which fetchGifs later clears and refills.
        pictureAdapter = new PictureGridAdapt(GifActivity.this, Items);
        recyclerView.setAdapter(pictureAdapter);

        // categoryList is passed by reference, and the adapter's refreshAdaptr later clears it.
        categoryAdapter = new CategoryAdapter(this, categoryList);
        recyclerCat.setAdapter(categoryAdapter);
    }


    /**
     * Posts the refresh through runOnUiThread, so this method can be called from any thread while
     * the adapter work still runs on the main thread.
     */
    public void refreshGifs(ArrayList<Gif> gifs) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                pictureAdapter.refreshAdaptr(gifs);
            }
        };
        runOnUiThread(r);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadGifsIfOnline() {
        if (IsNetworkConnection.checkNetworkConnection(GifActivity.this)) {
            fetchGifs();
        } else {
            // Offline, the grid is hidden and no request is made.
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void fetchGifs() {
        if (Items.size() > 0) {
            Items.clear();
        }
        // The dialog cannot be cancelled, so the screen stays blocked until one of the two
        // callbacks below dismisses it.
        progressDialog.show();
        Log.d("TAG", "Call API Picturs DATA.... " + Constants.category_name);
        // Requests up to 50 results for the current Constants.category_name. Retrofit delivers
        // both callbacks on the main thread, so they can touch views and show toasts directly.
        ApiUtils.getGifService().getImageData(Constants.category_name, "YOUR_TENOR_API_KEY", 50).enqueue(new Callback<GifStatus>() {
            @Override
            public void onResponse(Call<GifStatus> call, Response<GifStatus> response) {
                progressDialog.dismiss();
                // Only a body with a non-null result list counts as data. An empty list still
                // reaches the success toast.
                if (response.body() != null && response.body().getResults() != null) {
                    if (Items.size() > 0) {
                        Items.clear();
                    }
                    // Flattens results into media, and media into Gifs. For example, 2 results
                    // with 3 media each give 6 media entries and 6 Gifs in Items.
                    resultList.addAll(response.body().getResults());
                    for (int i = 0; i < resultList.size(); i++) {
                        mediaList.addAll(resultList.get(i).getMedia());
                    }
                    if (Items.size() > 0) {
                        Items.clear();
                    }
                    for (int k = 0; k < mediaList.size(); k++) {
                        Items.add(mediaList.get(k).getGif());
                    }
                    // The adapter is notified only when at least one Gif arrived. With none, Items
                    // stays cleared and the grid is not refreshed.
                    if (Items.size() > 0) {
                        Log.d("TAG", "ITEMS OF GIFS" + Items.size());
                        pictureAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(GifActivity.this, "Enjoy Images", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(GifActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GifStatus> call, Throwable t) {
                // A failed request only closes the dialog, with no message shown.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Does not call super, so back never closes this activity directly. Leaving goes through the
     * ad and then the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        // The loading dialog covers the wait for the ad. It is dismissed when the ad opens or
        // fails to load.
        loadingDialog.show(getSupportFragmentManager(), "");
        // Each back press makes a new ad request and installs a new listener.
        mInterstitialad.loadAd(new AdRequest.Builder().build());
        mInterstitialad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialad.show();
            }

            @Override
            public void onAdClosed() {
                // Reached only after an ad was shown, and its onAdOpened has already dismissed the
                // loading dialog.
                super.onAdClosed();
                showExitConfirmation();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                loadingDialog.dismiss();
                showExitConfirmation();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Yes starts StartActivity without finishing this one, so GifActivity stays on the back stack.
     * No, or cancelling, just closes the dialog.
     */
    private void showExitConfirmation() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GifActivity.this);

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure you want ot go back to homescreen????")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        startActivity(new Intent(GifActivity.this, StartActivity.class));
                    }
                })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

    }

    /**
     * An inner class rather than a static one, because its click handling sets the outer
     * categoryChanged flag and starts a new GifActivity from the outer activity.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Catview> {
        Context context;
        ArrayList<CatModel> categories;
        private com.google.android.gms.ads.InterstitialAd adInterstitial;
        public ProgressDialog progressDialog;

        public CategoryAdapter(Context context, ArrayList<CatModel> categories) {
            this.context = context;
            this.categories = categories;
            this.progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("please Wait.....");
            progressDialog.setCancelable(false);
            adInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
            adInterstitial.setAdUnitId(context.getResources().getString(R.string.winterkeyfull));
        }

        @NonNull
        @Override
        public Catview onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.cat_item_layout, viewGroup, false);
            return new Catview(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Catview catview, int position) {
            CatModel catModel = categories.get(position);

            catview.etCatname.setText(catModel.getName());
            // Only a selected row gets the accent background. Other rows keep the background their
            // view already has.
            if (catModel.getSelected() == 1) {
                catview.etCatname.setBackgroundResource(R.drawable.btn_rounded_accent);
            }

            catview.etCatname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, catModel.getName() + " Clicked", Toast.LENGTH_SHORT).show();
                    // Changes the shared category name that the new GifActivity reads in onCreate,
                    // both for highlighting and for fetching.
                    Constants.category_name = catModel.getName();
                    // Builds fresh CatModels, with the clicked name selected and every other entry
                    // set to 0.
                    ArrayList<CatModel> list = new ArrayList<>();
                    for (int i = 0; i < categories.size(); i++) {
                        CatModel model = new CatModel();
                        if (categories.get(i).getName().equalsIgnoreCase(Constants.category_name)) {
                            model.setName(categories.get(i).getName());
                            model.setSelected(1);
                        } else {
                            model.setName(categories.get(i).getName());
                            model.setSelected(0);
                        }
                        list.add(model);
                    }
                    categoryChanged = true;
                    refreshAdaptr(list);
                    // Starts a new GifActivity for the chosen category. This instance is not
                    // finished and stays beneath it.
                    startActivity(new Intent(GifActivity.this, GifActivity.class));
                }
            });

        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public void refreshAdaptr(ArrayList<CatModel> categoryList) {
            // Clearing the old list also empties the list the adapter was built with before the
            // reference moves to the new one. The first time, that is the activity's categoryList.
            this.categories.clear();
            this.categories = categoryList;
            notifyDataSetChanged();
        }

        public class Catview extends RecyclerView.ViewHolder {
            @BindView(R.id.et_catname)
            Button etCatname;
            @BindView(R.id.txt_lay)
            LinearLayout txtLay;

            public Catview(@NonNull View itemView) {
                super(itemView);
                // Fills etCatname and txtLay from the row view inflated in onCreateViewHolder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
