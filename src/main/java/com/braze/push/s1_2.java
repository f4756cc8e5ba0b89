/*
 * Function0 that defers BrazeNotificationUtils.n() until invoke() and returns its result; the int
 * argument is unused.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class s1_2 implements Function0 {
    public s1_2() {
    }

    public s1_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.n();
    }
}
