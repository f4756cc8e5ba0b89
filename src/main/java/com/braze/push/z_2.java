/*
 * Function0 that returns BrazeNotificationActionUtils.f() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class z_2 implements Function0 {
    public z_2() {
    }

    public z_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationActionUtils.f();
    }
}
