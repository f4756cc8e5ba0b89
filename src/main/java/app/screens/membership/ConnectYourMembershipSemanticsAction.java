/*
 * Kotlin Function1 for use as a Compose semantics block. It casts its argument to
 * SemanticsPropertyReceiver, passes it to ConnectYourMembershipScreenKt.enableTestTagResourceIds
 * and returns that call's result. An argument of any other type throws ClassCastException.
 */
package app.screens.membership;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipScreenKt;

import kotlin.jvm.functions.Function1;

public final class ConnectYourMembershipSemanticsAction implements Function1 {
    public ConnectYourMembershipSemanticsAction() {
    }

    @Override
    public Object invoke(Object obj) {
        return ConnectYourMembershipScreenKt.enableTestTagResourceIds((SemanticsPropertyReceiver) obj);
    }

    public ConnectYourMembershipSemanticsAction(int i) {
    }
}
