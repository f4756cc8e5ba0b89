/*
 * Function1 that casts its argument to PointerType and returns ScrollableKt.a's result for that
 * pointer type.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerType;

import kotlin.jvm.functions.Function1;

public final class M0_2 implements Function1 {
    public M0_2() {
    }

    public M0_2(int x) {
    }

    @Override
    public final Object invoke(Object pointerType) {
        return ScrollableKt.a((PointerType) pointerType);
    }
}
