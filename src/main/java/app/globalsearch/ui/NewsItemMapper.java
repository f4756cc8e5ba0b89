/*
 * Turns each news item into its key by casting it to GlobalSearchNewsResult and returning
 * newsItemKeyValue for it; an argument of another type throws ClassCastException.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.components.GlobalSearchNewsResultContentKt;
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult;

import kotlin.jvm.functions.Function1;

public final class NewsItemMapper implements Function1 {
    public NewsItemMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return GlobalSearchNewsResultContentKt.newsItemKeyValue((GlobalSearchNewsResult) obj);
    }

    /**
     * Ignores the int and builds the same stateless mapper.
     */
    public NewsItemMapper(int i) {}
}
