/*
 * Implements Function1 by passing its single argument, uncast, straight to Savers_androidKt.j and
 * returning that result.
 */
package text.savers;

import androidx.compose.ui.text.Savers_androidKt;

import kotlin.jvm.functions.Function1;

public final class ObjectRestorer4 implements Function1 {
    public ObjectRestorer4() {
    }

    @Override
    public final Object invoke(Object it) {
        return Savers_androidKt.j(it);
    }

    public ObjectRestorer4(int i) {
    }
}
