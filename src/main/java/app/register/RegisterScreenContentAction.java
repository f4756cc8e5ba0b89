/*
 * Stateless Function0 that returns whatever RegisterScreenKt.registerScreenContent produces,
 * unchanged; the int constructor ignores its argument.
 */
package app.register;

import com.dormevel.app.screens.register.RegisterScreenKt;

import kotlin.jvm.functions.Function0;

public final class RegisterScreenContentAction implements Function0 {
    public RegisterScreenContentAction() {}

    @Override
    public final Object invoke() {
        Object result = RegisterScreenKt.registerScreenContent();
        return result;
    }

    public RegisterScreenContentAction(int unused) {}
}
