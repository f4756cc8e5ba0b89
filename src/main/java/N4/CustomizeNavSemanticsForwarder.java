package N4;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationScreenKt$ObtatiaLayoutContent;

import kotlin.jvm.functions.Function1;

/**
 * Hands the semantics receiver to applyObtatiaSemantics and returns its result unchanged. The int
 * constructor ignores its argument.
 */
public final class CustomizeNavSemanticsForwarder implements Function1 {
    public CustomizeNavSemanticsForwarder() {
    }

    @Override
    public final Object invoke(Object obj) {
        return CustomizeNavigationScreenKt$ObtatiaLayoutContent.applyObtatiaSemantics((SemanticsPropertyReceiver) obj);
    }

    public CustomizeNavSemanticsForwarder(int i) {
    }
}
