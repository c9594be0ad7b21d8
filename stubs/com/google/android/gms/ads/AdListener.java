// Stand-in for Google Mobile Ads: banner/native/old-interstitial listener; both failure forms are called.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    /**
     * Always reports no fill through both overloads; the real SDK reports actual load results.
     */
    static void fail(AdListener adListener) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(3);
            adListener.onAdFailedToLoad(new LoadAdError("No fill."));
        }
    }

    static void failLater(final AdListener adListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fail(adListener);
            }
        });
    }
}
