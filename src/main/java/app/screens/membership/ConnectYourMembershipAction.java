/*
 * No-argument Kotlin function that calls
 * ConnectYourMembershipScreenKt.trackConnectYourMembershipPage and returns its result, so the call
 * can be passed wherever a Function0 is expected.
 */
package app.screens.membership;

import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipScreenKt;

import kotlin.jvm.functions.Function0;

public final class ConnectYourMembershipAction implements Function0 {
    public ConnectYourMembershipAction() {
    }

    @Override
    public Object invoke() {
        return ConnectYourMembershipScreenKt.trackConnectYourMembershipPage();
    }

    public ConnectYourMembershipAction(int i) {
    }
}
