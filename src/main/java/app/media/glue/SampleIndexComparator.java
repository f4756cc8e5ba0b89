/*
 * Comparator over SlidingPercentile.Sample objects that delegates each comparison to
 * SlidingPercentile.b. It holds no state, and arguments of any other type fail the cast with
 * ClassCastException.
 */
package app.media.glue;

import androidx.media3.exoplayer.upstream.SlidingPercentile;

import java.util.Comparator;

public final class SampleIndexComparator implements Comparator {
    public SampleIndexComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return SlidingPercentile.b((SlidingPercentile.Sample) obj, (SlidingPercentile.Sample) obj2);
    }

    public SampleIndexComparator(int i) {
    }
}
