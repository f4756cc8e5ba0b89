/*
 * Builds a new AnchoredDraggableState from a given value, reusing the four callbacks captured at
 * construction for every state it makes.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnchoredDraggableStateFactory implements Function1 {
    public final Function1 $positionalThreshold;
    public final Function0 $velocityThreshold;
    public final Function0 $anchors;
    public final Function1 $confirmValueChange;

    public AnchoredDraggableStateFactory(Function1 positionalThreshold, Function0 velocityThreshold, Function0 anchors, Function1 confirmValueChange) {
        this.$positionalThreshold = positionalThreshold;
        this.$velocityThreshold = velocityThreshold;
        this.$anchors = anchors;
        this.$confirmValueChange = confirmValueChange;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument becomes the state's first constructor argument, followed by the thresholds,
        // anchors and confirmValueChange in that order; a fresh state is created on each call, so
        // no instance is shared between callers.
        return new AnchoredDraggableState<>(it, this.$positionalThreshold, this.$velocityThreshold, this.$anchors, this.$confirmValueChange);
    }
}
