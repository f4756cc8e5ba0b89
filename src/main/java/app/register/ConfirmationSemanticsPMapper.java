/*
 * Stateless Function1 that casts its argument to SemanticsPropertyReceiver, applies
 * MembershipOptionsItemContent.clearAndSetSemanticsNoopA to it and returns that Unit; the int
 * constructor ignores its argument.
 */
package app.register;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.register.MembershipOptionsItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmationSemanticsPMapper implements Function1 {
    public ConfirmationSemanticsPMapper() {}

    @Override
    public final Object invoke(Object value) {
        Unit result = MembershipOptionsItemContent.clearAndSetSemanticsNoopA((SemanticsPropertyReceiver) value);
        return result;
    }

    public ConfirmationSemanticsPMapper(int unused) {}
}
