/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.o()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class i0_2 implements Function0 {
    public i0_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.o();
    }

    public i0_2(int i) {
    }
}
