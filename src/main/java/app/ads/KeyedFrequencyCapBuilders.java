/*
 * Creates a KeyedFrequencyCap builder, passing the key, the hit count and the time interval
 * straight to the builder's constructor unchanged.
 */
package app.ads;

import android.adservices.common.KeyedFrequencyCap;

import java.time.Duration;

public final class KeyedFrequencyCapBuilders {

    public static KeyedFrequencyCap.Builder createKeyedFrequencyCapBuilder(
            int key,
            int hits,
            Duration interval) {
        return new KeyedFrequencyCap.Builder(key, hits, interval);
    }
}
