/*
 * One-argument callback that takes a Lifecycle.Event and does nothing with it beyond the cast,
 * returning Unit; another type throws ClassCastException.
 */
package androidx.compose.material3.internal;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleEventIgnorer implements Function1 {
    public LifecycleEventIgnorer() {}

    @Override
    public final Object invoke(Object event) {
        Lifecycle.Event lifecycleEvent = (Lifecycle.Event) event;
        return Unit.INSTANCE;
    }

    public LifecycleEventIgnorer(int i) {}
}
