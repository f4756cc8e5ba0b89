/*
 * Semantics block as a Function1 object: casts its argument to SemanticsPropertyReceiver and
 * returns whatever AccessibilityUtilKt.c returns for it.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AccessibilitySemanticsApplier implements Function1 {
    public AccessibilitySemanticsApplier() {}

    @Override
    public final Object invoke(Object receiver) {
        return AccessibilityUtilKt.c((SemanticsPropertyReceiver) receiver);
    }

    public AccessibilitySemanticsApplier(int i) {}
}
