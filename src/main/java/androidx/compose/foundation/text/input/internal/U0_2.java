/*
 * Callback that accepts a List of output ranges and returns Unit without reading or changing the
 * list, so it acts as a no-op handler.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class U0_2 implements Function1 {
    public U0_2() {
    }

    public U0_2(int i) {
    }

    @Override
    public final Object invoke(Object list) {
        List outRanges = (List) list;
        return Unit.INSTANCE;
    }
}
