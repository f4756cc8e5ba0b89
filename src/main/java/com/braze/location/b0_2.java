/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.v()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class b0_2 implements Function0 {
    public b0_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.v();
    }

    public b0_2(int i) {
    }
}
