/*
 * Either constructor, int ignored, yields a stateless Function0 returning the ActionReceiver
 * companion's b() result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0 {
    public l_2() {
    }

    @Override
    public final Object invoke() {
        return BrazeActionReceiver.ActionReceiver.Companion.b();
    }

    public l_2(int i) {
    }
}
