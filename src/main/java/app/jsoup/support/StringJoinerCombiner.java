/*
 * Casts both arguments to StringUtil.StringJoiner, hands them to StringUtil.a, and returns the
 * first argument itself, not a new joiner; an argument of any other type throws
 * ClassCastException.
 */
package app.jsoup.support;

import java.util.function.BinaryOperator;

import org.jsoup.internal.StringUtil;

public final class StringJoinerCombiner implements BinaryOperator {
    @Override // java.util.function.BinaryOperator, java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) first;
        StringUtil.a(stringJoiner, (StringUtil.StringJoiner) second);
        return stringJoiner;
    }
}
