/*
 * Function0 that returns BrazeHuaweiPushHandler.d() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class q_2 implements Function0 {
    public q_2() {
    }

    public q_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeHuaweiPushHandler.d();
    }
}
