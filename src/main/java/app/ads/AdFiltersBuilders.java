/*
 * Hands out a new, unconfigured AdFilters builder on every call.
 */
package app.ads;

import android.adservices.common.AdFilters;

public final class AdFiltersBuilders {

    public static AdFilters.Builder createAdFiltersBuilder() {
        return new AdFilters.Builder();
    }
}
