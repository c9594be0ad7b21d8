/*
 * Shows a two-column grid of wallpaper thumbnails for the category picked on the store screen,
 * taking the identifier and name from Constants. onCreate adds a banner, binds ImageAdapter to the
 * static wallpapers list and calls checkNetworkAndLoad. That method clears the list and calls
 * loadWallpapers, which requests BASE_URL + "metadata/" + identifier. The response keeps only
 * files whose format is "JPEG Thumb", ignoring case, turns each one into a WallPaperModel, appends
 * them to wallpapers and notifies the adapter. Back is routed to AdUtils.showIntrestialAd instead
 * of the default behaviour.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.GsonBuilder;

import java.io.File;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.ImageAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads.AdUtils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit.ApiUtils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.IsNetworkConnection;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.Metadata;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit.RestApi;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.WallFile;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.WallPaperModel;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.WallStatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding.ActivityCategoryListBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryListActivity extends AppCompatActivity {
    public static ArrayList<File> files = new ArrayList<>();
    public static Metadata mMetadata;
    public static ArrayList<String> category = new ArrayList<String>();
    public static ArrayList<String> identifiers = new ArrayList<String>();
    /**
     * wallpapers is static and backs adpt. checkNetworkAndLoad clears it before each load, so the
     * grid starts from the latest category.
     */
    public static ArrayList<WallPaperModel> wallpapers = new ArrayList<>();
    /**
     * Both are static and reassigned on every onCreate, so they refer to the most recently created
     * screen.
     */
    public static GridLayoutManager gridLayoutManager;
    public static ImageAdapter adpt;
    public ActivityCategoryListBinding binding;
    public AdView adView;
    public ArrayList<WallFile> filesm1 = new ArrayList<>();
    /**
     * Filled by loadWallpapers with the thumbnail entries. The model-building loop then reads all
     * of it.
     */
    public ArrayList<WallFile> thumbFiles = new ArrayList<>();
    public static InterstitialAd mInterestialad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Stays visible until one of the request callbacks hides it, or indefinitely if there is
        // no network.
        binding.llProgressbar.setVisibility(View.VISIBLE);

        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.adBanner));
        binding.adViewContainer.addView(adView);

        loadBannerAd();

        // catname is set by the store screen's onItemClick just before this activity is started.
        binding.txtcatname.setText(Constants.catname);
        // A span count of 2 gives two thumbnails per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        binding.reccatwallist.setLayoutManager(gridLayoutManager);
        binding.reccatwallist.setHasFixedSize(true);
        // The adapter is bound to the empty list first and notified when results arrive. For that
        // to work, wallpapers must stay the same instance: cleared, never reassigned.
        adpt = new ImageAdapter(this, wallpapers);
        binding.reccatwallist.setAdapter(adpt);
        checkNetworkAndLoad();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public final void checkNetworkAndLoad() {
        if (IsNetworkConnection.checkNetworkConnection(CategoryListActivity.this)) {
            filesm1.clear();
            wallpapers.clear();
            Log.e("TAG", "Constants.catidentifier" + Constants.catidentifier + "Constants.catname" + Constants.catname);
            // The category comes from the global Constants fields, not from the intent.
            loadWallpapers(Constants.catidentifier, Constants.catname);
        } else {
            Toast.makeText(CategoryListActivity.this, getResources().getString(R.string.no_internet_connect), Toast.LENGTH_LONG).show();
        }
    }

    public final void loadWallpapers(String categoryId, String categoryName) {
        // Shows the progress bar in both branches. The only extra effect of the first branch is
        // clearing filesm1.
        if (filesm1.size() > 0) {
            filesm1.clear();
            binding.llProgressbar.setVisibility(View.VISIBLE);
        }
        binding.llProgressbar.setVisibility(View.VISIBLE);
        RestApi restApi = ApiUtils.getService();
        Log.e("TAG", "cat" + categoryId + "catname" + categoryName);
        Log.e("TAG", "url" + Constants.BASE_URL + "metadata/" + categoryId);
        // An absolute URL is passed. For identifier "abc" the request goes to BASE_URL +
        // "metadata/abc", so BASE_URL must end with a slash.
        Call<WallStatus> call = restApi.getImageByCatData(Constants.BASE_URL + "metadata/" + categoryId);
        call.enqueue(new Callback<WallStatus>() {
            @Override
            public void onResponse(Call<WallStatus> call, Response<WallStatus> response) {
                binding.llProgressbar.setVisibility(View.GONE);
                Log.e("OkHttp", "Response.....get created" + response.toString());
                // Same check as the store screen: an error status (no body) or a missing D1 means
                // no items are added.
                if (response.body() == null || response.body().getD1() == null) {
                    Toast.makeText(CategoryListActivity.this, "response.body().getD1() == null Server problem try again", Toast.LENGTH_LONG).show();
                }
                if (response.body() != null && response.body().getD1() != null) {
                    response.body().toString();
                    new GsonBuilder()
                            .excludeFieldsWithoutExposeAnnotation()
                            .create();
                    Constants.server = response.body().getD1();
                    Constants.direct = response.body().getDir();
                    ArrayList<WallFile> res = new ArrayList<>();
                    res.addAll(response.body().getFiles());
                    // An empty file list skips the block below, so no models are added and the
                    // grid stays empty.
                    filesm1 = new ArrayList<>();
                    if (res.size() != 0) {
                        res.get(0).getFormat();
                        for (int k = 0; k < res.size(); k++) {
                            // Only entries whose format equals "JPEG Thumb", ignoring case, are
                            // kept; "jpeg thumb" also matches. getFormat must not return null
                            // here, or equalsIgnoreCase throws.
                            if (res.get(k).getFormat().equalsIgnoreCase("JPEG Thumb")) {
                                thumbFiles.add(res.get(k));
                                System.out.println("image===thumb" + res.get(k).getName());

                            }
                        }

                        for (int i = 0; i < thumbFiles.size(); i++) {
                            Log.e("TAG", "Data Added" + thumbFiles.get(i).getName());
                            // The file name fills the name, identifier and thumb fields. The
                            // subject is the categoryName argument, and server and dir come from
                            // this same response.
                            WallPaperModel wallPaper = new WallPaperModel();
                            wallPaper.setWallname(thumbFiles.get(i).getName());
                            wallPaper.setWallidenti(thumbFiles.get(i).getName());
                            wallPaper.setWallsubject(categoryName);
                            wallPaper.setDirect(response.body().getDir());
                            wallPaper.setServer(response.body().getD1());
                            wallPaper.setThumb(thumbFiles.get(i).getName());
                            wallpapers.add(wallPaper);
                        }
                        // The adapter is told of changes only when something was added. If no file
                        // matched, the grid is not refreshed.
                        if (wallpapers.size() > 0) {
                            adpt.notifyDataSetChanged();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<WallStatus> call, Throwable t) {
                // On failure the progress bar is hidden and the exception text is logged and
                // shown.
                binding.llProgressbar.setVisibility(View.GONE);
                Log.d("TAG", " SERVER DOWN " +
                        t.toString());
                Toast.makeText(CategoryListActivity.this, " SERVER DOWN " +
                        t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public final AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on what
        // AdUtils.showIntrestialAd does with this activity and a null second argument.
        AdUtils.showIntrestialAd(this, null);
    }

    public final void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // The size must be set before loadAd, because the AdView was created in code without one.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }
}
