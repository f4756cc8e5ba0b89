/*
 * Kotlin one-argument function that casts its argument to a Compose SemanticsPropertyReceiver,
 * passes it to enableTestTagResourceIds and returns that call's result; any other argument type
 * throws ClassCastException.
 */
package pririvex;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershiperror.ConnectYourMembershipErrorScreenKt;

import kotlin.jvm.functions.Function1;

public final class PririVexErrorSemanticsLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        return ConnectYourMembershipErrorScreenKt.enableTestTagResourceIds((SemanticsPropertyReceiver) receiver);
    }
}
