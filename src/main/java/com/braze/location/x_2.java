/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * BrazeInternalLocationApi.d()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class x_2 implements Function0 {
    public x_2() {
    }

    @Override
    public final Object invoke() {
        return BrazeInternalLocationApi.d();
    }

    public x_2(int i) {
    }
}
