/*
 * Function0 bound to one ScrollableNode. Each invoke reads the node's E field at call time, passes
 * it to FocusTargetModifierNodeKt.getFocusedRect and returns that result.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.focus.FocusTargetModifierNodeKt;

import kotlin.jvm.functions.Function0;

public final class P0_2 implements Function0 {
    public final ScrollableNode a;

    public P0_2(ScrollableNode scrollableNode) {
        this.a = scrollableNode;
    }

    @Override
    public final Object invoke() {
        return FocusTargetModifierNodeKt.getFocusedRect(this.a.E);
    }
}
