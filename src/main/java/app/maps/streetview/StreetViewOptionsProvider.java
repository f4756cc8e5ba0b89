/*
 * A new options object is built on every invoke rather than shared, so changes one caller makes to
 * it are never seen by another.
 */
package app.maps.streetview;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import kotlin.jvm.functions.Function0;

// Supplies default street view panorama options.
public final class StreetViewOptionsProvider implements Function0<StreetViewPanoramaOptions> {
    public StreetViewOptionsProvider() {}

    @Override
    public StreetViewPanoramaOptions invoke() {
        // Uses the no-argument constructor, so no option is set here.
        return new StreetViewPanoramaOptions();
    }

    public StreetViewOptionsProvider(int i) {}
}
