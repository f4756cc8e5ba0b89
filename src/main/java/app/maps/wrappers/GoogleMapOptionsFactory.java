/*
 * Each invoke() call builds a fresh GoogleMapOptions with default settings, so no two calls return
 * the same instance.
 */
package app.maps.wrappers;

import com.google.android.gms.maps.GoogleMapOptions;

import kotlin.jvm.functions.Function0;

public final class GoogleMapOptionsFactory implements Function0 {
    public GoogleMapOptionsFactory() {
    }

    public GoogleMapOptionsFactory(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new GoogleMapOptions();
    }
}
