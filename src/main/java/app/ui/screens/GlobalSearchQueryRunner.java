/*
 * Captures a GlobalSearchViewModel and one query string in a no-argument callback, so a search for
 * that text can be started later without passing the text again.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Calls viewModel.performSearch with the bound query text. */
public final class GlobalSearchQueryRunner implements Function0 {
    public final com.dormevel.app.screens.globalsearch.GlobalSearchViewModel viewModel;
    public final String query;
    public GlobalSearchQueryRunner(com.dormevel.app.screens.globalsearch.GlobalSearchViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }
    /**
     * The query is fixed when the object is built, so searching for different text needs a new
     * instance.
     */
    @Override public Object invoke() { viewModel.performSearch(query); return Unit.INSTANCE; }
}
