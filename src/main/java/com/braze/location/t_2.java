/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * BrazeInternalLocationApi.e()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class t_2 implements Function0 {
    public t_2() {
    }

    @Override
    public final Object invoke() {
        return BrazeInternalLocationApi.e();
    }

    public t_2(int i) {
    }
}
