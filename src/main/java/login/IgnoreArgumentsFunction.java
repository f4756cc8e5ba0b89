/*
 * Stateless Function2 that forwards an Integer and a String, in that order and unchanged, to a
 * static method on LoginScreenKt$LoginScreenContent.
 */
package login;

import com.dormevel.app.screens.login.LoginScreenKt$LoginScreenContent;

import kotlin.jvm.functions.Function2;

// Passes both arguments on to LoginScreenKt$LoginScreenContent.ignoreArguments.
public final class IgnoreArgumentsFunction implements Function2<Integer, String, Object> {
    public IgnoreArgumentsFunction() {
    }

    /**
     * Ignores its int argument.
     */
    public IgnoreArgumentsFunction(int i) {
    }

    @Override
    public final Object invoke(Integer num, String str) {
        return LoginScreenKt$LoginScreenContent.ignoreArguments(num, str);
    }
}
