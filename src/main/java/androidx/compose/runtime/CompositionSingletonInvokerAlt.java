/*
 * Two-argument composable wrapper: casts the arguments to Composer and Integer and returns the
 * result of ComposableSingletons$CompositionKt.a for them.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class CompositionSingletonInvokerAlt implements Function2 {
    public CompositionSingletonInvokerAlt() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$CompositionKt.a((Composer) composer, (Integer) changed);
    }

    public CompositionSingletonInvokerAlt(int i) {}
}
