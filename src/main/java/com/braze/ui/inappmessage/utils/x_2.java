/*
 * Function0 that defers InAppMessageViewUtils.c() until invoke() and returns its result; the int
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class x_2 implements Function0 {
    public x_2() {
    }

    public x_2(int i) {
    }

    @Override
    public final Object invoke() {
        return InAppMessageViewUtils.c();
    }
}
