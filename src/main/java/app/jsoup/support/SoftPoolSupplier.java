/*
 * Supplier whose get returns the result of SoftPool.a and keeps no state.
 */
package app.jsoup.support;

import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;

public final class SoftPoolSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return SoftPool.a();
    }
}
