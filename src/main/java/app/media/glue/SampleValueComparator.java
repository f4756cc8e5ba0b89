/*
 * Comparator over SlidingPercentile.Sample objects that delegates each comparison to
 * SlidingPercentile.a. It holds no state, and arguments of any other type fail the cast with
 * ClassCastException.
 */
package app.media.glue;

import androidx.media3.exoplayer.upstream.SlidingPercentile;

import java.util.Comparator;

public final class SampleValueComparator implements Comparator {
    public SampleValueComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return SlidingPercentile.a((SlidingPercentile.Sample) obj, (SlidingPercentile.Sample) obj2);
    }

    public SampleValueComparator(int i) {
    }
}
