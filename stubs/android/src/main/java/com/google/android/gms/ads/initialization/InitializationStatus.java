// Stand-in for the Google Mobile Ads SDK (no registry serves it): initialisation result.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
