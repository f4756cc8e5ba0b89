/*
 * Adapts GlobalSearchScreenKt.enableTestTags into a stateless one-argument Kotlin function for use
 * as a semantics block.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

/** Applies GlobalSearchScreenKt.enableTestTags to a semantics receiver. */
public final class GlobalSearchSemanticsHandler implements Function1 {
    public GlobalSearchSemanticsHandler() {}
    public GlobalSearchSemanticsHandler(int i) {}
    @Override public Object invoke(Object receiver) {
        // A non-null argument that is not a SemanticsPropertyReceiver throws ClassCastException.
        return com.dormevel.app.screens.globalsearch.GlobalSearchScreenKt.enableTestTags(
                (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
    }
}
