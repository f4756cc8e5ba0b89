/*
 * Holds one static method that does nothing and keeps no state.
 */
package app.adservices.measurement;

public final class MeasurementEmptyStubJ {
    public static void noOp() {
    }
}
