/*
 * Stateless Function0 that, on each invoke, calls the static BrazeProperties.c() and hands its
 * result back to the caller unchanged.
 */
package app.braze2;

import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazePropertiesProviderF implements Function0 {
    public BrazePropertiesProviderF() {}

    @Override
    public final Object invoke() {
        return BrazeProperties.c();
    }

    public BrazePropertiesProviderF(int i) {}
}
