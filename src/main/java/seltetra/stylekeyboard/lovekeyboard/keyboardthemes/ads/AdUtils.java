/*
 * Connects screens to the ad slots in AdHapler. The show methods put the cached ad into a caller's
 * FrameLayout if one is ready and then start loading its replacement; if none is ready, they only
 * start a load, so the ad appears on a later call. Load requests go through the AdHapler instance,
 * using the application context for banners and the activity for interstitial and native ads. The
 * interstitial path ends in an exit dialog that either finishes the activity or moves on to a
 * given Intent. It also inflates and fills a native ad layout from a NativeAd.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class AdUtils {
    /**
     * Converts the screen width from pixels to dp for the anchored adaptive size; for example,
     * 1080 px at density 3.0 gives 360 dp.
     */
    public static AdSize getAdaptiveAdSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    /**
     * The fixed width 320 is what AdHapler tests to send this load to the inline slot rather than
     * the adaptive one.
     */
    public static AdSize getInlineBannerAdSize(Activity activity) {
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, 320);
    }

    public static void loadAdptiveBannerAd(Activity activity) {
        // Passes the application context so the AdView that is kept in a static slot does not hold
        // on to this activity.
        AdHapler.getInstance().loadAdabptiveBannerAd(activity.getApplicationContext(), getAdaptiveAdSize(activity));
    }

    public static void loadInlineBannerAd(Activity activity) {
        AdHapler.getInstance().loadAdabptiveBannerAd(activity.getApplicationContext(), getInlineBannerAdSize(activity));
    }

    public static void loadIntrastialAd(Activity activity) {
        AdHapler.getInstance().loadIntrestialAdMobAd(activity);
    }

    public static void loadNativeAdView(Activity activity) {
        AdHapler.getInstance().loadNativeAdView(activity);
    }

    public static void loadRectangleBannerAd(Activity activity) {
        AdHapler.getInstance().loadRectangleBanner(activity.getApplicationContext());
    }

    /**
     * Shows a transparent-background dialog from R.layout.backdialog; the layout must contain
     * bt_close and exitbtn, or findViewById returns null and setting the listener throws.
     */
    public static void openExitDialog(final Activity activity, final Intent intent) {
        final Dialog dialog = new Dialog(activity);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.backdialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This later call wins, so the dialog can be cancelled with back or an outside touch
        // despite the earlier setCancelable(false).
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.horizontalMargin = 15.0f;
        dialog.show();
        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            // Closing only dismisses the dialog and leaves the activity running.
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.exitbtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                // With no intent the exit button just finishes the activity; otherwise it starts
                // the intent first and then finishes.
                if (intent == null) {
                    activity.finish();
                    return;
                }
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    /**
     * The layout must be a NativeAdView with the ad_* ids used here, and the price, store and body
     * views must be TextViews and the stars view a RatingBar, or the casts throw.
     */
    public static NativeAdView populateNativeAdView(NativeAd nativeAd, int layoutId, Activity activity) {
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        TextView headlineView = nativeAdView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        Button button = nativeAdView.findViewById(R.id.ad_call_to_action);
        button.setText(nativeAd.getCallToAction());
        nativeAdView.setCallToActionView(button);
        ImageView iconView = nativeAdView.findViewById(R.id.ad_app_icon);
        // Missing optional assets are hidden with INVISIBLE, so they keep their space and the
        // layout does not shift; only the icon uses GONE.
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getIcon() != null) {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The icon view is registered only when an icon exists, so a missing icon is hidden
            // and not attached to the ad.
            nativeAdView.setIconView(iconView);
        } else {
            iconView.setVisibility(View.GONE);
        }
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        TextView advertiserView = nativeAdView.findViewById(R.id.ad_advertiser);
        advertiserView.setText(nativeAd.getAdvertiser());
        nativeAdView.setAdvertiserView(advertiserView);
        // Called last, after every asset view is set, so the SDK registers the completed views for
        // this ad.
        nativeAdView.setNativeAd(nativeAd);
        return nativeAdView;
    }

    /**
     * With an ad cached, the frame is cleared and given that view, then a replacement load starts
     * at once; the shown view stays in the frame even after a new load overwrites the slot. With
     * none cached, only a load starts and the frame is left as it was.
     */
    public static void showAdptiveBanner(FrameLayout frameLayout, Activity activity) {
        try {
            if (AdHapler.getInstance().getAdaptiveBannerAd() == null) {
                loadAdptiveBannerAd(activity);
                return;
            }
            frameLayout.removeAllViews();
            frameLayout.invalidate();
            frameLayout.removeView(frameLayout.getRootView());
            // If the cached view is still attached to another frame, addView throws
            // IllegalStateException and the catch below starts a fresh load.
            frameLayout.addView(AdHapler.getInstance().getAdaptiveBannerAd());
            loadAdptiveBannerAd(activity);
        } catch (Exception e) {
            e.printStackTrace();
            loadAdptiveBannerAd(activity);
        }
    }

    /**
     * Same flow as showAdptiveBanner, but reads and reloads the inline slot sized at width 320.
     */
    public static void showInlineBanner(FrameLayout frameLayout, Activity activity) {
        try {
            if (AdHapler.getInstance().getInLineBanner() == null) {
                loadInlineBannerAd(activity);
                return;
            }
            frameLayout.removeAllViews();
            frameLayout.invalidate();
            frameLayout.removeView(frameLayout.getRootView());
            frameLayout.addView(AdHapler.getInstance().getInLineBanner());
            loadInlineBannerAd(activity);
        } catch (Exception e) {
            e.printStackTrace();
            loadInlineBannerAd(activity);
        }
    }

    /**
     * With no ad ready, the exit dialog opens straight away and a load starts for next time. With
     * an ad, the dialog opens once it is dismissed or fails to show; a dismissed ad is dropped
     * from the slot, so it is not shown again.
     */
    public static void showIntrestialAd(final Activity activity, final Intent intent) {
        if (AdHapler.getInstance().getIntrestialAd() == null) {
            AdHapler.getInstance().loadIntrestialAdMobAd(activity);
            openExitDialog(activity, intent);
            return;
        }
        // If the activity is finishing or the ad cannot be shown, the failure callback below still
        // leads to the exit dialog.
        AdHapler.getInstance().getIntrestialAd().show(activity);
        AdHapler.getInstance().getIntrestialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                AdHapler.setInterstitialAd(null);
                AdHapler.getInstance().loadIntrestialAdMobAd(activity);
                AdUtils.openExitDialog(activity, intent);
            }

            // On a show failure the slot is not cleared, so the next call tries to show the same
            // ad again.
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AdUtils.openExitDialog(activity, intent);
            }

            public void onAdShowedFullScreenContent() {
            }
        });
    }

    /**
     * The frame is made visible only when an ad is available; with none, its visibility is left
     * unchanged while a load starts.
     */
    public static void showNativeAd(FrameLayout frameLayout, int layoutId, Activity activity) {
        if (AdHapler.getInstance().getNativeAd() == null) {
            loadNativeAdView(activity);
            return;
        }
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.removeAllViews();
        frameLayout.invalidate();
        frameLayout.removeView(frameLayout.getRootView());
        // A new NativeAdView is inflated on every call, and a replacement native ad is then
        // requested, which overwrites the slot when it arrives.
        frameLayout.addView(populateNativeAdView(AdHapler.getInstance().getNativeAd(), layoutId, activity));
        loadNativeAdView(activity);
    }

    /**
     * Unlike the other banner show methods, an exception here is only logged and no new load is
     * started.
     */
    public static void showRectangleBannerAd(FrameLayout frameLayout, Activity activity) {
        try {
            if (AdHapler.getInstance().getRectangleBanner() == null) {
                loadRectangleBannerAd(activity);
                return;
            }
            frameLayout.removeAllViews();
            frameLayout.invalidate();
            frameLayout.removeView(frameLayout.getRootView());
            frameLayout.addView(AdHapler.getInstance().getRectangleBanner());
            loadRectangleBannerAd(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
