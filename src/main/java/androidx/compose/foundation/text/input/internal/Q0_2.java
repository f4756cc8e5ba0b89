/*
 * Buffer edit that commits the active composition of the TextFieldBuffer it receives through
 * commitComposition$foundation, then returns Unit as a Function1 callback.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Q0_2 implements Function1 {
    public Q0_2() {
    }

    public Q0_2(int i) {
    }

    @Override
    public final Object invoke(Object editingBuffer) {
        ((TextFieldBuffer) editingBuffer).commitComposition$foundation();
        return Unit.INSTANCE;
    }
}
