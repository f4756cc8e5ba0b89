/*
 * Function0 that defers BrazeNotificationUtils.q0() until invoke() and returns its result; the int
 * argument is unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class n1_2 implements Function0 {
    public n1_2() {
    }

    public n1_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.q0();
    }
}
