/*
 * Shows a list of selectable keyboard font names with an adaptive banner ad above or below it, and
 * returns the user to the keyboard's main page when opened from there. onCreate inflates the
 * layout, starts the banner, reads the launch flag, builds the name list, wires the back button
 * and then hands the list to FontsAdapter, which does the selecting. The order of names matters:
 * each name's list position is the index the adapter uses for its typeface asset and the value it
 * saves as the chosen font.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class FontActivity extends AppCompatActivity {
    public ListView fontListView;

    public boolean fromKeyboard = false;
    public ArrayList<String> fontNames = null;
    public ImageView backButton;

    // Ad
    public AdView adView;

    /**
     * Position 0 must stay "Default", because the adapter gives that row the system default
     * typeface instead of an asset. Every later name lines up by index with Utils.fontFromAsset.
     * Inserting or reordering entries changes which font a previously saved position refers to.
     */
    public final void initFontNames() {
        this.fontNames = new ArrayList<>();
        this.fontNames.add("Default");

        this.fontNames.add("Serif-Regular");
        this.fontNames.add("Serif-Bold");
        this.fontNames.add("Serif-Italic");
        this.fontNames.add("Serif-Bolditalic");

        this.fontNames.add("Pinyon Font");
        this.fontNames.add("Riesling Font");
        this.fontNames.add("Charming Font");
        this.fontNames.add("Gentle Touch Font");
        this.fontNames.add("Typewritter Font");

        this.fontNames.add("AYearWithoutRain Font");
        this.fontNames.add("AA TypeWritter Font");
        this.fontNames.add("Abricos Font");
        this.fontNames.add("Caesar Font");
        this.fontNames.add("King Richard Font");

        this.fontNames.add("Alienoid Flux Font");
        this.fontNames.add("Concrete Shoes Font");
        this.fontNames.add("Maiden Orange Font");
        this.fontNames.add("Marketing Script Font");
        this.fontNames.add("Rechtman Script Font");

        this.fontNames.add("Podkova Font");
        this.fontNames.add("Play Font");
        this.fontNames.add("KG Only Font");
        this.fontNames.add("Monitorica-Rg Font");
        this.fontNames.add("Johanna Italic Font");

        this.fontNames.add("London Font");
        this.fontNames.add("Calligraphia Font");

        this.fontNames.add("SloppyJoes Font");
        this.fontNames.add("MyHandwriting Font");
        this.fontNames.add("rousseau Font");
        this.fontNames.add("Twilight Font");

        this.fontNames.add("Kenny Font");
        this.fontNames.add("Redressed Font");
    }

    /**
     * Converts the screen width from pixels to density-independent units, the width the adaptive
     * banner API expects. For example, 1080 px at density 3.0 gives 360. The cast truncates any
     * fraction.
     */
    public final AdSize computeAdSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * The SDK is initialized with an empty completion listener, and the ad is requested at once
     * without waiting for initialization to finish. This method must run before loadBannerAd,
     * which dereferences adView.
     */
    public final void setupAdBanner() {
        FrameLayout adContainerView = findViewById(R.id.fmAdaptive);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adBanner));

        adContainerView.addView(adView);
        loadBannerAd();
    }

    /**
     * The size is computed on each load, so it follows the current orientation and screen width.
     */
    public final void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = computeAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // When opened from the keyboard, this starts the main page first. The super call then
        // finishes this activity in both cases.
        if (this.fromKeyboard) {
            Intent intent = new Intent(getApplicationContext(), KeyboardMainPage.class);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before setupAdBanner looks up the ad container.
        setContentView(R.layout.activity_font);
        setupAdBanner();
        // The launching intent must carry an extras bundle. A missing "fontflg" key reads as
        // false, so back navigation simply closes the screen.
        this.fromKeyboard = getIntent().getExtras().getBoolean("fontflg");

        this.fontListView = this.findViewById(R.id.fontlist);

        initFontNames();
        this.backButton = findViewById(R.id.BackButton);
        this.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The on-screen back button goes through the same path as the system back key,
                // including the jump to the main page.
                onBackPressed();
            }
        });
        // The adapter gets the application context, which it uses for preferences, the inflater
        // and font assets.
        fontListView.setAdapter(new FontsAdapter(getApplicationContext(), fontNames));
    }

}
