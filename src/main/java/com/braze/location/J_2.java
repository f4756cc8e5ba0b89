/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.M()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class J_2 implements Function0 {
    public J_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.M();
    }

    public J_2(int i) {
    }
}
