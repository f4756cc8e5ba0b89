/*
 * A one-argument Kotlin function for a Compose semantics block: it casts the receiver to
 * SemanticsPropertyReceiver, passes it to enableTestTagsAsResourceId and returns that call's
 * result.
 */
package app.myaccount.actions;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.myaccount.MyAccountScreenKt;

import kotlin.jvm.functions.Function1;

public final class MyAccountSemanticsAction implements Function1 {
    public MyAccountSemanticsAction() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return MyAccountScreenKt.enableTestTagsAsResourceId((SemanticsPropertyReceiver) receiver);
    }

    public MyAccountSemanticsAction(int i) {
    }
}
