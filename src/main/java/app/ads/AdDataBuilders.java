/*
 * Returns a fresh, empty AdData builder on each call for the caller to fill in.
 */
package app.ads;

import android.adservices.common.AdData;

public final class AdDataBuilders {

    public static AdData.Builder createAdDataBuilder() {
        return new AdData.Builder();
    }
}
