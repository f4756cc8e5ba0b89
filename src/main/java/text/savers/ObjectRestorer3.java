/*
 * Implements Function1 by passing its single argument, uncast, straight to Savers_androidKt.b and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.Savers_androidKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer3 implements Function1 {
    public ObjectRestorer3() {
    }

    @Override
    public final Object invoke(Object it) {
        return Savers_androidKt.b(it);
    }

    public ObjectRestorer3(int i) {
    }
}
