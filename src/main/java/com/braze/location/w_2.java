/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * BrazeInternalLocationApi.h()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class w_2 implements Function0 {
    public w_2() {
    }

    @Override
    public final Object invoke() {
        return BrazeInternalLocationApi.h();
    }

    public w_2(int i) {
    }
}
