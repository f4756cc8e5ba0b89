/*
 * Function0 that returns BrazeNotificationUtils.k() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class y0_2 implements Function0 {
    public y0_2() {
    }

    public y0_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.k();
    }
}
