/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.E()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class O implements Function0 {
    public O() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.E();
    }

    public O(int i) {
    }
}
