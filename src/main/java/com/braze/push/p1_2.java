/*
 * Function0 that defers BrazeNotificationUtils.S() until invoke() and returns its result; the int
 * argument is unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class p1_2 implements Function0 {
    public p1_2() {
    }

    public p1_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.S();
    }
}
