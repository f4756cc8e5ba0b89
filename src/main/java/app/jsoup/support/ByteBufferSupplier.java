/*
 * Supplies a new bufferSize-length byte array per call; ConstrainableInputStream's buffer pool is
 * built on it.
 */
package app.jsoup.support;

import java.util.function.Supplier;

public final class ByteBufferSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return ConstrainableInputStream.newBuffer();
    }
}
