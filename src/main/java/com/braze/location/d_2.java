/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * BrazeActionReceiver.b()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
    public d_2() {
    }

    @Override
    public final Object invoke() {
        return BrazeActionReceiver.b();
    }

    public d_2(int i) {
    }
}
