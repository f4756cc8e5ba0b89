// Stand-in for the Google Mobile Ads SDK (no registry serves it): response details (none here).
package com.google.android.gms.ads;

public final class ResponseInfo {
}
