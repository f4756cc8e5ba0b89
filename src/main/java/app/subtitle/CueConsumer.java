/*
 * Media3 Consumer that forwards each CuesWithTiming it receives to output.c, together with the
 * timeUs and flags fixed when the consumer was built.
 */
package app.subtitle;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

public final class CueConsumer implements Consumer {
    public final androidx.media3.extractor.text.a_2 output;
    public final long timeUs;
    /**
     * Passed unchanged with every forwarded item.
     */
    public final int flags;

    public CueConsumer(androidx.media3.extractor.text.a_2 output, long timeUs, int flags) {
        this.output = output;
        this.timeUs = timeUs;
        this.flags = flags;
    }

    @Override
    public final void accept(Object cuesWithTiming) {
        // The cast requires CuesWithTiming; the same timeUs and flags go with every item this
        // consumer accepts.
        this.output.c((CuesWithTiming) cuesWithTiming, this.timeUs, this.flags);
    }
}
