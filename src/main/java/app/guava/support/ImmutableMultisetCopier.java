/*
 * Guava Function that copies a Collection into an ImmutableMultiset, keeping the count of each
 * duplicate. A non-Collection argument fails the cast with ClassCastException.
 */
package app.guava.support;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;

import java.util.Collection;

public final class ImmutableMultisetCopier implements Function {
    public ImmutableMultisetCopier() {
    }

    @Override
    public Object apply(Object obj) {
        return ImmutableMultiset.copyOf((Collection) obj);
    }

    public ImmutableMultisetCopier(int i) {
    }
}
