/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.e()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class d0_2 implements Function0 {
    public d0_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.e();
    }

    public d0_2(int i) {
    }
}
