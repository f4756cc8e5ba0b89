/*
 * Returns a new web trigger params builder seeded with the given URI on each call.
 */
package app.adservices.measurement;

public final class WebTriggerParamsFactory {
    public static android.adservices.measurement.WebTriggerParams.Builder create(android.net.Uri uri) {
        return new android.adservices.measurement.WebTriggerParams.Builder(uri);
    }
}
