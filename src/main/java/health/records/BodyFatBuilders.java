/*
 * Wraps the Health Connect BodyFatRecord.Builder constructor, taking metadata, the measurement
 * instant and a Percentage; the caller builds the record from the returned builder.
 */
package health.records;

import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Percentage;

import java.time.Instant;

/** Creates {@link BodyFatRecord.Builder} instances for body fat measurements. */
public final class BodyFatBuilders {

    public static BodyFatRecord.Builder createBodyFatBuilder(
            Metadata metadata, Instant time, Percentage percentage) {
        // A new builder is made on each call, with the arguments passed through as given.
        return new BodyFatRecord.Builder(metadata, time, percentage);
    }
}
