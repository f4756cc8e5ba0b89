/*
 * Function0 that returns BrazePushReceiver.Companion.k() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class z1_2 implements Function0 {
    public z1_2() {
    }

    public z1_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazePushReceiver.Companion.k();
    }
}
