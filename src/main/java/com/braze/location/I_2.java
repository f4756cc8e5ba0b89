/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.i()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class I_2 implements Function0 {
    public I_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.i();
    }

    public I_2(int i) {
    }
}
