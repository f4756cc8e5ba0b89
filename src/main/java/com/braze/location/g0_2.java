/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.H()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class g0_2 implements Function0 {
    public g0_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.H();
    }

    public g0_2(int i) {
    }
}
