// Stand-in for Google Mobile Ads: banner sizes in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int height = Math.round(metrics.heightPixels / metrics.density * 0.15f);
        return new AdSize(width, Math.max(50, Math.min(90, height)));
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new AdSize(width, Math.round(metrics.heightPixels / metrics.density));
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
