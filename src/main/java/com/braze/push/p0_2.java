/*
 * Function0 that returns BrazeNotificationUtils.i0() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class p0_2 implements Function0 {
    public p0_2() {
    }

    public p0_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.i0();
    }
}
