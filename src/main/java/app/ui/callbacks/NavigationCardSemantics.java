/*
 * Adapts AarpContextNavigationCardKt.emptySemantics into a Function1, so it can be used as a
 * Compose semantics block taking a SemanticsPropertyReceiver.
 */
package app.ui.callbacks;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.common.designsystem.components.AarpContextNavigationCardKt;

import kotlin.jvm.functions.Function1;

public final class NavigationCardSemantics implements Function1 {
    public NavigationCardSemantics() {
    }

    public NavigationCardSemantics(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-receiver argument fails the cast with ClassCastException; the callee's return
        // value is passed back.
        return AarpContextNavigationCardKt.emptySemantics((SemanticsPropertyReceiver) obj);
    }
}
