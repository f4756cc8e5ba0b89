/*
 * Returns its Integer argument unchanged, as the same reference, null included.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

public final class IntegerIdentityMapper implements Function1<Integer, Integer> {

    public IntegerIdentityMapper() {
    }

    // The argument is not used.
    public IntegerIdentityMapper(int ignored) {
    }

    @Override
    public Integer invoke(Integer value) {
        // Nothing is unboxed, so null passes through without an exception.
        return value;
    }
}
