/*
 * Exposes TopBarKt$AnchorIcons$Content.defaultAction as a Function0, so it can serve as a
 * no-argument callback.
 */
package app.ui.callbacks;

import com.dormevel.app.common.designsystem.components.TopBarKt$AnchorIcons$Content;

import kotlin.jvm.functions.Function0;

public final class TopBarActionLambda implements Function0 {
    public TopBarActionLambda() {
    }

    public TopBarActionLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns exactly what defaultAction returns, rather than a fixed Unit.
        return TopBarKt$AnchorIcons$Content.defaultAction();
    }
}
