/*
 * Creates a new FrequencyCapFilters builder per call; nothing is set on it here.
 */
package app.ads;

import android.adservices.common.FrequencyCapFilters;

public final class FrequencyCapFiltersBuilders {

    public static FrequencyCapFilters.Builder createFrequencyCapFiltersBuilder() {
        return new FrequencyCapFilters.Builder();
    }
}
