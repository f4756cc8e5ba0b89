/*
 * Edit step that moves the cursor one character left in the SelectionMovementDeletionContext it
 * receives, then returns Unit; any other argument type fails the cast with ClassCastException.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class K1_2 implements Function1 {
    public K1_2() {
    }

    public K1_2(int i) {
    }

    @Override
    public final Object invoke(Object selectionMovementDeletionContext) {
        ((SelectionMovementDeletionContext) selectionMovementDeletionContext).moveCursorLeftByChar();
        return Unit.INSTANCE;
    }
}
