/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * BrazeActionReceiver.ActionReceiver.c()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {
    public g_2() {
    }

    @Override
    public final Object invoke() {
        return BrazeActionReceiver.ActionReceiver.c();
    }

    public g_2(int i) {
    }
}
