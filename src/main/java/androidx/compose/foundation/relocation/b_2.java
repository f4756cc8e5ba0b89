/*
 * Supplier that returns the same Rect captured at construction on every invoke, never computing a
 * new one.
 */
package androidx.compose.foundation.relocation;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {

    public final Rect a;

    public b_2(Rect rect) {
        this.a = rect;
    }

    @Override
    public final Object invoke() {
        return this.a;
    }
}
