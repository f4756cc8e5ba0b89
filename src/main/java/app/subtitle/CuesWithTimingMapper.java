/*
 * Guava Function that casts its argument to CuesWithTiming and returns CuesWithTimingSubtitle.a
 * for it; any other type throws ClassCastException.
 */
package app.subtitle;

import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;

public final class CuesWithTimingMapper implements Function {
    public CuesWithTimingMapper() {}

    @Override
    public final Object apply(Object cuesWithTiming) {
        return CuesWithTimingSubtitle.a((CuesWithTiming) cuesWithTiming);
    }

    public CuesWithTimingMapper(int i) {}
}
