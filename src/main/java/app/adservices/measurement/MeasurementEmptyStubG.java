/*
 * Holds one static method that does nothing and keeps no state.
 */
package app.adservices.measurement;

public final class MeasurementEmptyStubG {
    public static void noOp() {
    }
}
