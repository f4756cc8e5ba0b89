/*
 * Stateless Function0 that, on each invoke, calls the static BrazeLocation.b() and hands its
 * result back to the caller unchanged.
 */
package app.braze2;

import com.braze.models.outgoing.BrazeLocation;

import kotlin.jvm.functions.Function0;

public final class BrazeLocationProvider implements Function0 {
    public BrazeLocationProvider() {}

    @Override
    public final Object invoke() {
        return BrazeLocation.b();
    }

    public BrazeLocationProvider(int i) {}
}
