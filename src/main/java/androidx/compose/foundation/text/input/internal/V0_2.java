/*
 * Callback that accepts an ImeAction and returns Unit without acting on it; only the cast can
 * fail, for a non-ImeAction argument.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class V0_2 implements Function1 {
    public V0_2() {
    }

    public V0_2(int i) {
    }

    @Override
    public final Object invoke(Object imeAction) {
        ImeAction it = (ImeAction) imeAction;
        return Unit.INSTANCE;
    }
}
