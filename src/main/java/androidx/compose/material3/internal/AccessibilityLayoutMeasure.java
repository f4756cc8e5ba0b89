/*
 * Measure lambda as a Function3 object: casts its three untyped arguments to Compose layout types
 * and forwards them to AccessibilityUtilKt.d, returning its result.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class AccessibilityLayoutMeasure implements Function3 {
    public AccessibilityLayoutMeasure() {}

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        // An argument of the wrong type fails here with ClassCastException.
        return AccessibilityUtilKt.d((MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
    }

    public AccessibilityLayoutMeasure(int i) {}
}
