/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * BrazeActionReceiver.a()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public c_2() {
    }

    @Override
    public final Object invoke() {
        return BrazeActionReceiver.a();
    }

    public c_2(int i) {
    }
}
