/*
 * Stateless Function1 that passes the semantics property receiver it is given straight to a static
 * LoginScreenKt method and returns that method's result as Object.
 */
package login;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.login.LoginScreenKt;

import kotlin.jvm.functions.Function1;

// Passes the semantics receiver on to LoginScreenKt.enableTestTagResourceIds.
public final class LoginScreenSemanticsFunction implements Function1<SemanticsPropertyReceiver, Object> {
    public LoginScreenSemanticsFunction() {
    }

    /**
     * Ignores its int argument; no fields are set.
     */
    public LoginScreenSemanticsFunction(int i) {
    }

    @Override
    public final Object invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        return LoginScreenKt.enableTestTagResourceIds(semanticsPropertyReceiver);
    }
}
