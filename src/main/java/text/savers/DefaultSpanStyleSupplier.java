/*
 * Implements Function0, so each invoke returns the result of calling SpanStyleKt.a with no
 * arguments.
 */
package text.savers;

import androidx.compose.ui.text.SpanStyleKt;

import kotlin.jvm.functions.Function0;

public final class DefaultSpanStyleSupplier implements Function0 {
    public DefaultSpanStyleSupplier() {
    }

    @Override
    public final Object invoke() {
        return SpanStyleKt.a();
    }

    public DefaultSpanStyleSupplier(int i) {
    }
}
