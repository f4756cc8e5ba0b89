/*
 * Function0 that defers BrazeNotificationActionUtils.b() until invoke() and returns its result;
 * the int argument is unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class v_2 implements Function0 {
    public v_2() {
    }

    public v_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationActionUtils.b();
    }
}
