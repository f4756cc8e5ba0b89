/*
 * Exposes the static GlobalSearchViewModel.categoryLabel as a stateless Kotlin one-argument
 * function, so it can be passed on as a mapper from FilterCategory values.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

/** Passes a filter category to GlobalSearchViewModel.categoryLabel. */
public final class GlobalSearchFilterCategoryHandlerO implements Function1 {
    public GlobalSearchFilterCategoryHandlerO() {}
    /**
     * The int argument is ignored, so both constructors give the same handler.
     */
    public GlobalSearchFilterCategoryHandlerO(int i) {}
    @Override public Object invoke(Object filterCategory) {
        // A non-null argument that is not a FilterCategory throws ClassCastException; the label is
        // returned unchanged.
        return com.dormevel.app.screens.globalsearch.GlobalSearchViewModel.categoryLabel(
                (com.dormevel.app.screens.benefits.nearby.FilterCategory)
                        (com.dormevel.app.screens.benefits.nearby.FilterCategory)
                                filterCategory);
    }
}
