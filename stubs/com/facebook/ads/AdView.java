// Stand-in for Facebook Audience Network: a banner view that never shows an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Empty body: unlike the real banner, this requests and shows nothing.
     */
    public void loadAd() {
    }
}
