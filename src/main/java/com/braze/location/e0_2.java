/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.x()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class e0_2 implements Function0 {
    public e0_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.x();
    }

    public e0_2(int i) {
    }
}
