/*
 * Keeps the most recently loaded ad of each kind (adaptive banner, inline banner, rectangle
 * banner, interstitial, native) in static slots. The load methods start asynchronous AdMob
 * requests, and their callbacks fill a slot on success or set it to null on failure. Callers read
 * the slots back through the instance getters and treat null as "nothing ready". Because the slots
 * are static, every instance and every screen shares them, and each new successful load replaces
 * the previous ad.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class AdHapler {
    /**
     * Static slots shared across the whole process; null means no ad of that kind is ready.
     */
    public static AdView adaptiveBannerAd;
    public static AdView inLineBanner;
    public static AdView rectangleBanner;
    public static NativeAd nativeAd;
    public static AdHapler instance;
    public static InterstitialAd interstitialAd;

    /**
     * Each setter stores its argument in the matching slot and returns it unchanged; the load
     * callbacks use them both to publish a loaded ad and to clear a failed one.
     */
    public static InterstitialAd setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
        return ad;
    }

    public static AdView setInLineBanner(AdView adView) {
        inLineBanner = adView;
        return adView;
    }

    public static AdView setAdaptiveBannerAd(AdView adView) {
        adaptiveBannerAd = adView;
        return adView;
    }

    public static AdView setRectangleBanner(AdView adView) {
        rectangleBanner = adView;
        return adView;
    }

    public static NativeAd setNativeAd(NativeAd ad) {
        nativeAd = ad;
        return ad;
    }

    public static AdHapler getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new AdHapler();
        return instance;
    }

    public AdView getAdaptiveBannerAd() {
        return adaptiveBannerAd;
    }

    public AdView getInLineBanner() {
        return inLineBanner;
    }

    public InterstitialAd getIntrestialAd() {
        return interstitialAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public AdView getRectangleBanner() {
        return rectangleBanner;
    }

    /**
     * Initializes the Mobile Ads SDK without waiting for or observing completion.
     */
    @SuppressLint("MissingPermission")
    public void initAdMobAd(Activity activity) {
        MobileAds.initialize(activity);
    }

    /**
     * One method serves two slots, chosen by the requested width. The inline size from AdUtils
     * asks for width 320, so its results go to inLineBanner; an anchored adaptive size for a
     * 360dp-wide screen has width 360 and goes to adaptiveBannerAd.
     */
    public void loadAdabptiveBannerAd(Context context, AdSize adSize) {
        try {
            System.out.println("ad size===" + adSize.toString());
            final AdView adView = new AdView(context);
            adView.setAdSize(adSize);
            adView.setAdUnitId(context.getResources().getString(R.string.adBanner));
            adView.setAdListener(new AdListener() {
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Same width test as onAdLoaded, so a failure clears the slot that a success
                    // would have filled.
                    if (adSize.getWidth() == 320) {
                        AdHapler.setInLineBanner(null);
                    } else {
                        AdHapler.setAdaptiveBannerAd(null);
                    }
                    Log.e("===========error", loadAdError.getMessage() + "=");
                }

                // The slot receives the view only after it has content, so a reader never gets a
                // view that is still loading.
                public void onAdLoaded() {
                    if (adSize.getWidth() == 320) {
                        AdHapler.setInLineBanner(adView);
                    } else {
                        AdHapler.setAdaptiveBannerAd(adView);
                    }
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            if (adSize.getWidth() == 320) {
                inLineBanner = null;
            } else {
                adaptiveBannerAd = null;
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void loadIntrestialAdMobAd(final Context context) {
        // Initialization is started on every call, and the empty listener means the load below
        // does not wait for it to finish.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            InterstitialAd.load(context, context.getString(R.string.interad), adRequest, new InterstitialAdLoadCallback() {
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    AdHapler.setInterstitialAd(interstitialAd);
                    System.out.println("ad loaded......");
                }

                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // The slot is cleared first, so readers see no ad while the retry runs; each
                    // failure starts another load with the same context, so loading repeats until
                    // one succeeds.
                    AdHapler.setInterstitialAd(null);
                    System.out.println("ad loaded......fail");
                    AdHapler.this.loadIntrestialAdMobAd(context);
                }
            });
        } catch (Exception ignored) {
        }
    }

    public void loadNativeAdView(Activity activity) {

        // Each loaded native ad overwrites the slot, replacing any earlier one.
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.nativead)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            public void onNativeAdLoaded(NativeAd nativeAd) {
                AdHapler.setNativeAd(nativeAd);
            }
        });
        builder.withAdListener(new AdListener() {
            public void onAdClicked() {
                super.onAdClicked();
            }

            // A failed load clears the slot even if an earlier native ad was still stored there.
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdHapler.setNativeAd(null);
            }

            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG", "ad loaded");
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Uses the same banner unit id as the adaptive and inline banners, only at the fixed
     * medium-rectangle size.
     */
    public void loadRectangleBanner(Context context) {
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(context.getResources().getString(R.string.adBanner));
        adView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdHapler.setRectangleBanner(null);
                Log.e("===========error", loadAdError.getMessage() + "=");
            }

            public void onAdLoaded() {
                AdHapler.setRectangleBanner(adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
