/*
 * Adapts NewsWebViewKt.ignoreStringAlt to a Kotlin Function1 and returns its result as is; the
 * argument is cast to String, so any other type throws ClassCastException.
 */
package app.news;

import com.dormevel.app.screens.news.components.NewsWebViewKt;

import kotlin.jvm.functions.Function1;

public final class NewsStringTransformAlt implements Function1 {
    public NewsStringTransformAlt() {}

    @Override
    public final Object invoke(Object value) {
        return NewsWebViewKt.ignoreStringAlt((String) value);
    }

    public NewsStringTransformAlt(int i) {}
}
