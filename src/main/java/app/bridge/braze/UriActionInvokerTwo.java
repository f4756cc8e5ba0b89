/*
 * Exposes the static UriAction.l() as a stateless Function0; each invoke calls it afresh and
 * returns its result.
 */
package app.bridge.braze;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class UriActionInvokerTwo implements Function0 {
    public UriActionInvokerTwo() {
    }

    public UriActionInvokerTwo(int i) {
    }

    @Override
    public final Object invoke() {
        return UriAction.l();
    }
}
