/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.g()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class m0_2 implements Function0 {
    public m0_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.g();
    }

    public m0_2(int i) {
    }
}
