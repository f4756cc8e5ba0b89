/*
 * Function0 that defers BackgroundInAppMessagePreparer.n() until invoke() and returns its result;
 * the int argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class o_2 implements Function0 {
    public o_2() {
    }

    public o_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.n();
    }
}
