/*
 * Function that ignores its argument and returns a new, empty HashMap on every call.
 */
package app.jsoup.support;

import java.util.HashMap;
import java.util.function.Function;

public final class HashMapFactory implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object key) {
        return new HashMap();
    }
}
