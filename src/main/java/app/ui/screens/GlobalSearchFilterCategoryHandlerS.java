/*
 * Exposes the static GlobalSearchViewModel.categoryName as a stateless Kotlin one-argument
 * function, so it can be passed on as a mapper from FilterCategory values.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;

/** Passes a filter category to GlobalSearchViewModel.categoryName. */
public final class GlobalSearchFilterCategoryHandlerS implements Function1 {
    public GlobalSearchFilterCategoryHandlerS() {}
    /**
     * The int argument is ignored, so both constructors give the same handler.
     */
    public GlobalSearchFilterCategoryHandlerS(int i) {}
    @Override public Object invoke(Object filterCategory) {
        // A non-null argument that is not a FilterCategory throws ClassCastException; the name is
        // returned unchanged.
        return com.dormevel.app.screens.globalsearch.GlobalSearchViewModel.categoryName(
                (com.dormevel.app.screens.benefits.nearby.FilterCategory)
                        (com.dormevel.app.screens.benefits.nearby.FilterCategory)
                                filterCategory);
    }
}
