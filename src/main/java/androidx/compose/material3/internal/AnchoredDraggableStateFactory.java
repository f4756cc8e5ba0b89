package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Rebuilds a state from a restored value, wiring in the thresholds, anchors and confirm callback
 * captured at construction.
 */
public final class AnchoredDraggableStateFactory implements Function1 {
    public final Function1 $positionalThreshold;
    public final Function0 $velocityThreshold;
    public final Function0 $anchors;
    public final Function1 $confirmValueChange;

    public AnchoredDraggableStateFactory(Function1 function1, Function0 function0, Function0 function02, Function1 function12) {
        this.$positionalThreshold = function1;
        this.$velocityThreshold = function0;
        this.$anchors = function02;
        this.$confirmValueChange = function12;
    }

    @Override
    public final Object invoke(Object it) {
        // Every call makes a new state; all states built by one factory share the same four
        // functions.
        return new AnchoredDraggableState<>(it, this.$positionalThreshold, this.$velocityThreshold, this.$anchors, this.$confirmValueChange);
    }
}
