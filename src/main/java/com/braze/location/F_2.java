/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.s()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class F_2 implements Function0 {
    public F_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.s();
    }

    public F_2(int i) {
    }
}
