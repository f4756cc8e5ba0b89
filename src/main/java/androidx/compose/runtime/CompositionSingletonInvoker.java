/*
 * Two-argument composable wrapper: casts the arguments to Composer and Integer and returns the
 * result of ComposableSingletons$CompositionKt.b for them.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class CompositionSingletonInvoker implements Function2 {
    public CompositionSingletonInvoker() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$CompositionKt.b((Composer) composer, (Integer) changed);
    }

    public CompositionSingletonInvoker(int i) {}
}
