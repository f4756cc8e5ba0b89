/*
 * Stateless Function1 that casts its argument to SemanticsPropertyReceiver, applies
 * RegisterScreenKt.registerScreenSemantics to it and returns that Unit; the int constructor
 * ignores its argument.
 */
package app.register;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.register.RegisterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterScreenSemanticsMapper implements Function1 {
    public RegisterScreenSemanticsMapper() {}

    @Override
    public final Object invoke(Object value) {
        Unit result = RegisterScreenKt.registerScreenSemantics((SemanticsPropertyReceiver) value);
        return result;
    }

    public RegisterScreenSemanticsMapper(int unused) {}
}
