/*
 * Function that ignores its argument and returns a new, empty IdentityHashMap, which compares keys
 * by reference.
 */
package app.jsoup.support;

import java.util.IdentityHashMap;
import java.util.function.Function;

public final class IdentityHashMapFactory implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object key) {
        return new IdentityHashMap();
    }
}
