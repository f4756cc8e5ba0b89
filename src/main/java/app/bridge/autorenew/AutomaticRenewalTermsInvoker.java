/*
 * Wraps the static AutomaticRenewalTermsScreenKt.trackESignatureDisclosure call as a Kotlin
 * Function0, returning its result on each invoke.
 */
package app.bridge.autorenew;

import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsScreenKt;

import kotlin.jvm.functions.Function0;

public final class AutomaticRenewalTermsInvoker implements Function0 {
    public AutomaticRenewalTermsInvoker() {
    }

    /**
     * The int argument is ignored, so both constructors build the same stateless object.
     */
    public AutomaticRenewalTermsInvoker(int i) {
    }

    @Override
    public final Object invoke() {
        return AutomaticRenewalTermsScreenKt.trackESignatureDisclosure();
    }
}
