/*
 * Stateless Function0 that defers a static LoginScreenKt call until invoked; the call repeats on
 * every invoke.
 */
package login;

import com.dormevel.app.screens.login.LoginScreenKt;

import kotlin.jvm.functions.Function0;

// Returns the result of LoginScreenKt.trackLoginScreen().
public final class LoginScreenContentGetter implements Function0<Object> {
    public LoginScreenContentGetter() {
    }

    /**
     * Int argument unused.
     */
    public LoginScreenContentGetter(int i) {
    }

    @Override
    public final Object invoke() {
        return LoginScreenKt.trackLoginScreen();
    }
}
