/*
 * Function0 that holds a Function2 and a string fixed at construction. On invoke it hands both to
 * RegisterScreenKt.registerScreenInvoke and returns Boolean.TRUE, so callers see true unless that
 * call throws.
 */
package app.register;

import com.dormevel.app.screens.register.RegisterScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegisterScreenInvokeAction implements Function0 {
    public final Function2 content;
    public final String maxContent;

    public RegisterScreenInvokeAction(Function2 content, String maxContent) {
        this.content = content;
        this.maxContent = maxContent;
    }

    @Override
    public final Object invoke() {
        RegisterScreenKt.registerScreenInvoke(content, maxContent);
        return Boolean.TRUE;
    }
}
