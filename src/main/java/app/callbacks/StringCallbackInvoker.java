/*
 * Function1 that ignores its own argument and instead passes the String fixed at construction to
 * the stored callback, then returns Unit.INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function1 {
    public final Function1 callback;
    public final String value;

    public StringCallbackInvoker(Function1 callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
