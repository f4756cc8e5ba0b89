/*
 * Function0 that returns BrazeNotificationUtils.c0() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class m0_2 implements Function0 {
    public m0_2() {
    }

    public m0_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.c0();
    }
}
