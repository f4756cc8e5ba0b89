/*
 * No-argument Kotlin function that calls ConnectYourMembershipErrorScreenKt.trackPririVexError and
 * returns its result, so that call can go wherever a Function0 is expected.
 */
package pririvex;

import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershiperror.ConnectYourMembershipErrorScreenKt;

import kotlin.jvm.functions.Function0;

public final class PririVexErrorDefaultInvoker implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ConnectYourMembershipErrorScreenKt.trackPririVexError();
    }
}
