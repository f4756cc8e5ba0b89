package app.textmenu;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableGroupHelper {
    /** Emits the content, then closes the current node and replace group. */
    public static void finishGroup(int key, Function2 function2, Composer composer) {
        // Content runs first; then the node and the group close, the reverse of their opening
        // order.
        function2.invoke(composer, key);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
