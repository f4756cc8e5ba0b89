/*
 * Casts the argument to a SemanticsPropertyReceiver, passes it to
 * CustomizeBottomBarSheetContentKt.applySheetSemantics and returns that call's result unchanged.
 */
package N4;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.customizenavigation.CustomizeBottomBarSheetContentKt;

import kotlin.jvm.functions.Function1;

public final class BottomBarSheetSemanticsForwarder implements Function1 {
    public BottomBarSheetSemanticsForwarder() {
    }

    @Override
    public final Object invoke(Object obj) {
        return CustomizeBottomBarSheetContentKt.applySheetSemantics((SemanticsPropertyReceiver) obj);
    }

    /**
     * The int argument is ignored; this builds the same stateless forwarder as the no-argument
     * constructor.
     */
    public BottomBarSheetSemanticsForwarder(int i) {
    }
}
