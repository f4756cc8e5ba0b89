/*
 * Stateless Function0 that, on each invoke, calls the static BrazeProperties.b() and hands its
 * result back to the caller unchanged.
 */
package app.braze2;

import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazePropertiesProviderE implements Function0 {
    public BrazePropertiesProviderE() {}

    @Override
    public final Object invoke() {
        return BrazeProperties.b();
    }

    public BrazePropertiesProviderE(int i) {}
}
