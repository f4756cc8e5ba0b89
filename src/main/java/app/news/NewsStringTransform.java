/*
 * Adapts NewsWebViewKt.ignoreString to a Kotlin Function1 and returns its result as is; the
 * argument is cast to String, so any other type throws ClassCastException.
 */
package app.news;

import com.dormevel.app.screens.news.components.NewsWebViewKt;

import kotlin.jvm.functions.Function1;

public final class NewsStringTransform implements Function1 {
    public NewsStringTransform() {}

    @Override
    public final Object invoke(Object value) {
        return NewsWebViewKt.ignoreString((String) value);
    }

    public NewsStringTransform(int i) {}
}
