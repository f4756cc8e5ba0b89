/*
 * Exposes the static UriAction.m() as a stateless Function0; each invoke calls it afresh and
 * returns its result.
 */
package app.bridge.braze;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class UriActionInvokerThree implements Function0 {
    public UriActionInvokerThree() {
    }

    public UriActionInvokerThree(int i) {
    }

    @Override
    public final Object invoke() {
        return UriAction.m();
    }
}
