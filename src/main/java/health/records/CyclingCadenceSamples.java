/*
 * Creates one pedaling cadence sample from an rpm value and its timestamp, passing both straight
 * to the platform constructor.
 */
package health.records;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.Instant;

/** Provides factory helpers for cycling cadence samples. */
public final class CyclingCadenceSamples {

    public static CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample createCyclingCadenceSample(double rpm, Instant time) {
        return new CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample(rpm, time);
    }
}
