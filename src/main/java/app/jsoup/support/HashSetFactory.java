/*
 * Function that ignores its argument and returns a new, empty HashSet on every call.
 */
package app.jsoup.support;

import java.util.HashSet;
import java.util.function.Function;

public final class HashSetFactory implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object key) {
        return new HashSet();
    }
}
