/*
 * Stateless Function1 that casts its argument to SemanticsPropertyReceiver, applies
 * MembershipOptionsItemContent.clearSemanticsNoopB to it and returns that Unit; the int
 * constructor ignores its argument.
 */
package app.register;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.register.MembershipOptionsItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmationSemanticsNMapper implements Function1 {
    public ConfirmationSemanticsNMapper() {}

    @Override
    public final Object invoke(Object value) {
        Unit result = MembershipOptionsItemContent.clearSemanticsNoopB((SemanticsPropertyReceiver) value);
        return result;
    }

    public ConfirmationSemanticsNMapper(int unused) {}
}
