/*
 * Two-argument callback that takes a pair of IntRect values and does nothing with them beyond the
 * casts, returning Unit; non-IntRect arguments throw ClassCastException.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.unit.IntRect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntRectPairIgnorer implements Function2 {
    public IntRectPairIgnorer() {}

    @Override
    public final Object invoke(Object first, Object second) {
        IntRect intRect = (IntRect) first;
        IntRect intRect2 = (IntRect) second;
        return Unit.INSTANCE;
    }

    public IntRectPairIgnorer(int i) {}
}
