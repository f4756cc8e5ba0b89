/*
 * Function0 that returns BrazeNotificationUtils.m() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class y1_2 implements Function0 {
    public y1_2() {
    }

    public y1_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.m();
    }
}
