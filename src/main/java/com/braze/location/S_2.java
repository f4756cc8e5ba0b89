/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.w()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class S_2 implements Function0 {
    public S_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.w();
    }

    public S_2(int i) {
    }
}
