/*
 * Ends a StringUtil.StringJoiner by calling complete and returns that result; other argument types
 * throw ClassCastException.
 */
package app.jsoup.support;

import java.util.function.Function;

import org.jsoup.internal.StringUtil;

public final class StringJoinerFinisher implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object joiner) {
        return ((StringUtil.StringJoiner) joiner).complete();
    }
}
