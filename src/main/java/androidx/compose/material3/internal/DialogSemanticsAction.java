/*
 * Semantics block that marks the receiver's node with the dialog semantics property through
 * SemanticsPropertiesKt.dialog, then returns Unit as a Function1 semantics lambda must.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogSemanticsAction implements Function1 {
    public DialogSemanticsAction() {}

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.dialog((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public DialogSemanticsAction(int i) {}
}
