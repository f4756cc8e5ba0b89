/*
 * Function1 that casts its argument to PointerType, passes it to AnchoredDraggableKt.b, ignores
 * any result and always returns true.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerType;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1 {
    public f_2() {
    }

    public f_2(int x) {
    }

    @Override
    public final Object invoke(Object pointerType) {
        AnchoredDraggableKt.b((PointerType) pointerType);
        return true;
    }
}
