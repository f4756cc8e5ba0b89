/*
 * Function0 that returns BrazeNotificationUtils.K() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class v1_2 implements Function0 {
    public v1_2() {
    }

    public v1_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.K();
    }
}
