/*
 * Returns a new web source registration request builder, passing the params list and URI straight
 * to its constructor.
 */
package app.adservices.measurement;

public final class WebSourceRegistrationRequestFactory {
    public static android.adservices.measurement.WebSourceRegistrationRequest.Builder create(java.util.List<android.adservices.measurement.WebSourceParams> list, android.net.Uri uri) {
        return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(list, uri);
    }
}
