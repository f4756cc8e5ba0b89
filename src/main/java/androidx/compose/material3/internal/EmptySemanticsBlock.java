/*
 * Semantics block that sets nothing: it casts its argument to SemanticsPropertyReceiver, which
 * throws ClassCastException for any other type, and returns Unit.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptySemanticsBlock implements Function1 {
    public EmptySemanticsBlock() {}

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) receiver;
        return Unit.INSTANCE;
    }

    public EmptySemanticsBlock(int i) {}
}
