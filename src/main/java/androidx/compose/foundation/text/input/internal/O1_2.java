package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that calls getValue on the captured TextLayoutState's field a at each invoke, so it
 * returns the current value, not one read at construction.
 */
public final class O1_2 implements Function0 {
    public final TextLayoutState a;

    @Override
    public final Object invoke() {
        return this.a.a.getValue();
    }

    public O1_2(TextLayoutState layoutState2) {
        this.a = layoutState2;
    }
}
