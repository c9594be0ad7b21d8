/*
 * Shows a list of keyboard background categories fetched from a REST endpoint, with an adaptive
 * banner ad above it. onCreate binds views, starts ads, shows the progress bar and calls
 * checkNetworkAndLoad, which calls fetchMetadata only when a network is present. The asynchronous
 * response stores D1 and dir in Constants and splits the metadata's comma-separated category,
 * identifier and profile strings into static lists that back CatagoryListAdapter. A tap copies the
 * category name and identifier at that position into Constants and opens CategoryListActivity,
 * which reads them there.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.GsonBuilder;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.CatagoryListAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit.ApiUtils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.IsNetworkConnection;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.MainWallStatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.Metadata;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit.RestApi;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.WallFile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlackgroundStoreActivity extends AppCompatActivity implements CatagoryListAdapter.ItemClickListener {
    public ImageView backButton;
    public LinearLayout adContainer;
    public RecyclerView recyclerView;
    /**
     * The static lists are refilled in place, cleared and then added to, on each successful
     * response. The adapter holds these same list objects.
     */
    public static Metadata mMetadata;
    public CatagoryListAdapter adapter;
    public static ArrayList<WallFile> files = new ArrayList<>();
    public static ArrayList<String> category = new ArrayList<String>();
    public static ArrayList<String> identifiers = new ArrayList<String>();
    public static ArrayList<String> profile = new ArrayList<String>();
    public LinearLayout llProgressbar;
    public AdView adView;
    public ArrayList<WallFile> filesm1 = new ArrayList<>();

    public ArrayList<String> homelist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blackground_store);
        // bindViews must run first: initAds adds the banner to adContainer, and the next line uses
        // llProgressbar.
        bindViews();
        initAds();
        llProgressbar.setVisibility(View.VISIBLE);
        checkNetworkAndLoad();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Turns the screen width from pixels into dp by dividing by density, because the adaptive
     * banner API takes dp. For example, 1080 px at density 2.75 gives 392.7, which the cast
     * truncates to 392. The SDK then picks the banner height for that width in the current
     * orientation.
     */
    public final AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void initAds() {
        // The initialization listener does nothing, and the banner request below is made without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The AdView is created in code, so its size is set in loadBannerAd before loadAd, which
        // the SDK requires.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adBanner));
        adContainer.addView(adView);
        loadBannerAd();
    }

    public final void loadBannerAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    public final void bindViews() {
        backButton = findViewById(R.id.ivBack);
        recyclerView = findViewById(R.id.rvList);
        adContainer = findViewById(R.id.llAdaptive);
        llProgressbar = findViewById(R.id.llProgressbar);
    }

    /**
     * With no network only a toast is shown. No request is made, so the progress bar that onCreate
     * made visible stays visible.
     */
    public final void checkNetworkAndLoad() {
        if (IsNetworkConnection.checkNetworkConnection(BlackgroundStoreActivity.this)) {
            files.clear();
            filesm1.clear();
            fetchMetadata();
        } else {
            Toast.makeText(BlackgroundStoreActivity.this, getResources().getString(R.string.no_internet_connect), Toast.LENGTH_LONG).show();
        }
    }

    public final void fetchMetadata() {
        if (files != null) {
            files.clear();
        }
        llProgressbar.setVisibility(View.VISIBLE);
        // enqueue runs the call off the main thread. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, which is why they can touch views directly.
        RestApi restApi = ApiUtils.getService();
        // This path is relative to the base URL of the service returned by ApiUtils.getService.
        Call<MainWallStatus> call = restApi.getData("metadata/keyboard-category");
        call.enqueue(new Callback<MainWallStatus>() {
            @Override
            public void onResponse(Call<MainWallStatus> call, Response<MainWallStatus> response) {
                llProgressbar.setVisibility(View.GONE);
                // An error status (no body) or a body without D1 is treated as a server error.
                // Nothing is parsed, and the list keeps its previous adapter.
                if (response.body() == null || response.body().getD1() == null) {
                    Toast.makeText(BlackgroundStoreActivity.this, "Server problem try again", Toast.LENGTH_LONG).show();
                }
                if (response.body() != null && response.body().getD1() != null) {
                    response.body().toString();
                    new GsonBuilder()
                            .excludeFieldsWithoutExposeAnnotation()
                            .create();
                    // These response values are global and are overwritten by CategoryListActivity
                    // with its own response.
                    Constants.server = response.body().getD1();
                    Constants.direct = response.body().getDir();
                    files = new ArrayList<>();
                    files.addAll(response.body().getFiles());
                    mMetadata = response.body().getMetadata();

                    // The pattern also removes whitespace around each comma: "Love , Cute,Neon"
                    // gives [Love, Cute, Neon]. Whitespace at the very start or end is kept, and
                    // an empty string gives a single empty entry.
                    List<String> categoryList = new ArrayList<String>(Arrays.asList(mMetadata.getCategory().split("\\s*,\\s*")));
                    category.clear();
                    category.addAll(categoryList);

                    // identifiers is matched to category by index. onItemClick reads both lists at
                    // the same position, so the identifier string must have at least as many
                    // entries as the category string.
                    List<String> identifierList = new ArrayList<String>(Arrays.asList(mMetadata.getIdentifier().split("\\s*,\\s*")));
                    identifiers.clear();
                    identifiers.addAll(identifierList);

                    List<String> profileList = new ArrayList<String>(Arrays.asList(mMetadata.getProfile().split("\\s*,\\s*")));
                    profile.clear();
                    profile.addAll(profileList);

                    // A new layout manager and adapter are set on each successful load, replacing
                    // any earlier ones.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(BlackgroundStoreActivity.this);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setHasFixedSize(true);

                    adapter = new CatagoryListAdapter(BlackgroundStoreActivity.this, category, identifiers, profile, BlackgroundStoreActivity.this);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<MainWallStatus> call, Throwable t) {
                // Transport failures, such as no connection or a body that cannot be parsed, land
                // here. They hide the progress bar and show the exception text.
                llProgressbar.setVisibility(View.GONE);
                System.out.println("error==" + t.toString());


                Toast.makeText(BlackgroundStoreActivity.this, " SERVER DOWN " +
                        t.toString(), Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The selection travels to CategoryListActivity through Constants rather than intent
        // extras, so both fields are set before startActivity.
        Constants.catname = category.get(position);
        Constants.catidentifier = identifiers.get(position);
        startActivity(new Intent(BlackgroundStoreActivity.this, CategoryListActivity.class));
    }
}
