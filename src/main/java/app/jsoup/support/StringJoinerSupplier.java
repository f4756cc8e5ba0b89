/*
 * Supplier that returns whatever StringUtil.c returns on each call; it keeps no state.
 */
package app.jsoup.support;

import java.util.function.Supplier;

import org.jsoup.internal.StringUtil;

public final class StringJoinerSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return StringUtil.c();
    }
}
