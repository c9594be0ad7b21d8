// Stand-in for Facebook Audience Network: an empty ad-choices view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        // Both ad arguments are ignored, so unlike the real view no ad-choices icon appears.
        super(context);
    }
}
