/*
 * Exposes the static UriAction.h() as a stateless Function0; each invoke calls it afresh and
 * returns its result.
 */
package app.bridge.braze;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class UriActionInvokerOne implements Function0 {
    public UriActionInvokerOne() {
    }

    public UriActionInvokerOne(int i) {
    }

    @Override
    public final Object invoke() {
        return UriAction.h();
    }
}
