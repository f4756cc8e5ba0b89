/*
 * Creates one steps cadence sample from a stepsPerMinute value and the instant it applies to,
 * returning a new object on each call.
 */
package health.records;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;

/** Builds walking cadence samples. */
public final class StepsCadenceSamples {

    public static StepsCadenceRecord.StepsCadenceRecordSample createStepsCadenceSample(double stepsPerMinute, Instant time) {
        return new StepsCadenceRecord.StepsCadenceRecordSample(stepsPerMinute, time);
    }
}
