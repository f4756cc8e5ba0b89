/*
 * Casts the argument to a SemanticsPropertyReceiver, passes it to
 * CustomizeNavigationScreenKt.applyHeadingSemantics and returns that call's result unchanged.
 */
package N4;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationScreenKt;

import kotlin.jvm.functions.Function1;

public final class CustomizeScreenSemanticsForwarder implements Function1 {
    public CustomizeScreenSemanticsForwarder() {
    }

    @Override
    public final Object invoke(Object obj) {
        return CustomizeNavigationScreenKt.applyHeadingSemantics((SemanticsPropertyReceiver) obj);
    }

    /**
     * The int argument is ignored; this builds the same stateless forwarder as the no-argument
     * constructor.
     */
    public CustomizeScreenSemanticsForwarder(int i) {
    }
}
