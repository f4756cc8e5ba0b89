/*
 * Returns a new StepsRecord.Builder for a step count over the interval from startTime to endTime,
 * tagged with the given metadata.
 */
package health.records;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.StepsRecord;

import java.time.Instant;

/** Provides builders for steps records. */
public final class StepsRecordBuilders {

    public static StepsRecord.Builder createStepsBuilder(
            Metadata metadata,
            Instant startTime,
            Instant endTime,
            long stepsCount) {
        return new StepsRecord.Builder(metadata, startTime, endTime, stepsCount);
    }
}
