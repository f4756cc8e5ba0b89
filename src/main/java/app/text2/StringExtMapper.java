/*
 * Casts the argument to String and returns the result of StringExtKt.capitalizeFirstLetter on it;
 * any non-String argument fails the cast.
 */
package app.text2;

import com.dormevel.app.common.core.extensions.StringExtKt;

import kotlin.jvm.functions.Function1;

public final class StringExtMapper implements Function1 {
    public StringExtMapper() {}

    @Override
    public final Object invoke(Object input) {
        return StringExtKt.capitalizeFirstLetter((String) input);
    }

    public StringExtMapper(int i) {}
}
