package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class L1_2 implements Function1 {
    public L1_2() {
    }

    public L1_2(int i) {
    }

    @Override
    public final Object invoke(Object selectionMovementDeletionContext) {
        ((SelectionMovementDeletionContext) selectionMovementDeletionContext).moveCursorRightByChar();
        return Unit.INSTANCE;
    }
}
