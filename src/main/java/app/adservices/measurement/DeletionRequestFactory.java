/*
 * Hands out a new, unconfigured builder for a measurement deletion request on each call.
 */
package app.adservices.measurement;

public final class DeletionRequestFactory {
    public static android.adservices.measurement.DeletionRequest.Builder create() {
        return new android.adservices.measurement.DeletionRequest.Builder();
    }
}
