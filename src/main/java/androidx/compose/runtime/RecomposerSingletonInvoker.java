/*
 * Two-argument composable wrapper: casts the arguments to Composer and Integer and returns the
 * result of ComposableSingletons$RecomposerKt.a for them.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class RecomposerSingletonInvoker implements Function2 {
    public RecomposerSingletonInvoker() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$RecomposerKt.a((Composer) composer, (Integer) changed);
    }

    public RecomposerSingletonInvoker(int i) {}
}
