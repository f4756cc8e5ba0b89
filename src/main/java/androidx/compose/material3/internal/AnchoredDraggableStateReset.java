/*
 * Function1 that passes its value to AnchoredDraggableState.d, then returns Boolean.TRUE whatever
 * the value is, unless that call throws.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function1;

public final class AnchoredDraggableStateReset implements Function1 {
    public AnchoredDraggableStateReset() {}

    @Override
    public final Object invoke(Object value) {
        AnchoredDraggableState.d(value);
        return Boolean.TRUE;
    }

    public AnchoredDraggableStateReset(int i) {}
}
