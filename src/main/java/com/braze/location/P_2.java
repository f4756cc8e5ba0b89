/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.f()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class P_2 implements Function0 {
    public P_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.f();
    }

    public P_2(int i) {
    }
}
