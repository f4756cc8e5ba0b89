/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.K()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class B_2 implements Function0 {
    public B_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.K();
    }

    public B_2(int i) {
    }
}
