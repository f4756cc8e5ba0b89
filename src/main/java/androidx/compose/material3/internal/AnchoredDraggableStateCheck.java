/*
 * Function1 that passes its value to AnchoredDraggableState.b, then returns Boolean.TRUE whatever
 * the value is, unless that call throws.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function1;

public final class AnchoredDraggableStateCheck implements Function1 {
    public AnchoredDraggableStateCheck() {}

    @Override
    public final Object invoke(Object value) {
        AnchoredDraggableState.b(value);
        return Boolean.TRUE;
    }

    public AnchoredDraggableStateCheck(int i) {}
}
