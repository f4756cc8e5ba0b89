/*
 * Forwards each EditCommand it receives to method b of the captured RecordingInputConnection and
 * returns Unit; a non-EditCommand argument fails the cast with ClassCastException.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.input.EditCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Z0_2 implements Function1 {
    public final RecordingInputConnection a;

    @Override
    public final Object invoke(Object obj) {
        EditCommand it = (EditCommand) obj;
        this.a.b(it);
        return Unit.INSTANCE;
    }

    public Z0_2(RecordingInputConnection connection2) {
        this.a = connection2;
    }
}
