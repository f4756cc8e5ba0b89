/*
 * Function0 that defers BrazeNotificationUtils.D() until invoke() and returns its result; the int
 * argument is unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class x1_2 implements Function0 {
    public x1_2() {
    }

    public x1_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.D();
    }
}
