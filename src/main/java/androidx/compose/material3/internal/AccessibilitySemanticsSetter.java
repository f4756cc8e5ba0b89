/*
 * Semantics block as a Function1 object: casts its argument to SemanticsPropertyReceiver and
 * returns whatever AccessibilityUtilKt.a returns for it.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AccessibilitySemanticsSetter implements Function1 {
    public AccessibilitySemanticsSetter() {}

    @Override
    public final Object invoke(Object receiver) {
        return AccessibilityUtilKt.a((SemanticsPropertyReceiver) receiver);
    }

    public AccessibilitySemanticsSetter(int i) {}
}
