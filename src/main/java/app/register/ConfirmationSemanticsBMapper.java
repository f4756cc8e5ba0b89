/*
 * Stateless Function1 that casts its argument to SemanticsPropertyReceiver, applies
 * YourPrivacyItemContent.setItemSemantics to it and returns that Unit; the int constructor ignores
 * its argument.
 */
package app.register;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.register.YourPrivacyItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmationSemanticsBMapper implements Function1 {
    public ConfirmationSemanticsBMapper() {}

    @Override
    public final Object invoke(Object value) {
        Unit result = YourPrivacyItemContent.setItemSemantics((SemanticsPropertyReceiver) value);
        return result;
    }

    public ConfirmationSemanticsBMapper(int unused) {}
}
