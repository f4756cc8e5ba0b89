/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * BrazeInternalLocationApi.j()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class r_2 implements Function0 {
    public r_2() {
    }

    @Override
    public final Object invoke() {
        return BrazeInternalLocationApi.j();
    }

    public r_2(int i) {
    }
}
