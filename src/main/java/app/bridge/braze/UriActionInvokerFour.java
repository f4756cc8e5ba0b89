/*
 * Exposes the static UriAction.b() as a stateless Function0; each invoke calls it afresh and
 * returns its result.
 */
package app.bridge.braze;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class UriActionInvokerFour implements Function0 {
    public UriActionInvokerFour() {
    }

    public UriActionInvokerFour(int i) {
    }

    @Override
    public final Object invoke() {
        return UriAction.b();
    }
}
