/*
 * Returns a new web trigger registration request builder, passing the params list and URI straight
 * to its constructor without changes.
 */
package app.adservices.measurement;

public final class WebTriggerRegistrationRequestFactory {
    public static android.adservices.measurement.WebTriggerRegistrationRequest.Builder create(java.util.List<android.adservices.measurement.WebTriggerParams> list, android.net.Uri uri) {
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(list, uri);
    }
}
