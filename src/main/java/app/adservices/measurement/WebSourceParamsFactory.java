/*
 * Returns a new web source params builder seeded with the given URI on each call.
 */
package app.adservices.measurement;

public final class WebSourceParamsFactory {
    public static android.adservices.measurement.WebSourceParams.Builder create(android.net.Uri uri) {
        return new android.adservices.measurement.WebSourceParams.Builder(uri);
    }
}
