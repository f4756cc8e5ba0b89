/*
 * Supplier that never yields a value: it calls ComputedProvidableCompositionLocal.c, and should
 * that return, throw null raises NullPointerException.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class ComputedLocalThrower implements Function0 {
    public ComputedLocalThrower() {}

    @Override
    public final Object invoke() {
        ComputedProvidableCompositionLocal.c();
        throw null;
    }

    public ComputedLocalThrower(int i) {}
}
