// Stand-in for Google Mobile Ads: the (empty) status reported after initialization.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
