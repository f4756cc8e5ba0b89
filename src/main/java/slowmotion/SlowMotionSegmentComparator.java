/*
 * Comparator typed over Object that casts both arguments to SlowMotionData.Segment and delegates
 * to a static helper on that class.
 */
package slowmotion;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

// Orders slow-motion segments by delegating to SlowMotionData.Segment.
public final class SlowMotionSegmentComparator implements Comparator<Object> {
    public SlowMotionSegmentComparator() {
    }

    public SlowMotionSegmentComparator(int i) {
    }

    /**
     * Arguments of any other type throw ClassCastException before the helper runs.
     */
    @Override
    public final int compare(Object segment, Object otherSegment) {
        return SlowMotionData.Segment.a((SlowMotionData.Segment) segment, (SlowMotionData.Segment) otherSegment);
    }
}
