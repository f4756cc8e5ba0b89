/*
 * Function0 that returns BrazeHuaweiPushHandler.b() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class r_2 implements Function0 {
    public r_2() {
    }

    public r_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeHuaweiPushHandler.b();
    }
}
