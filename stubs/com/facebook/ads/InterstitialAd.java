// Stand-in for Facebook Audience Network: an interstitial type that is never created.
package com.facebook.ads;

public class InterstitialAd implements Ad {
    /**
     * Private, so unlike the real class no interstitial can be created.
     */
    private InterstitialAd() {
    }
}
