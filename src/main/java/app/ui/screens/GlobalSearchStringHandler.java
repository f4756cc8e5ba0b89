/*
 * Exposes the static GlobalSearchViewModel.formatCategoryClause as a stateless one-argument Kotlin
 * function that takes a String.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

/** Passes a string to GlobalSearchViewModel.formatCategoryClause. */
public final class GlobalSearchStringHandler implements Function1 {
    public GlobalSearchStringHandler() {}
    public GlobalSearchStringHandler(int i) {}
    @Override public Object invoke(Object category) {
        // A non-null argument that is not a String throws ClassCastException before the formatter
        // runs.
        return com.dormevel.app.screens.globalsearch.GlobalSearchViewModel.formatCategoryClause(
                (String) category);
    }
}
