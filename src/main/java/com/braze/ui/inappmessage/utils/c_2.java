/*
 * Function0 that defers BackgroundInAppMessagePreparer.e() until invoke() and returns its result;
 * the int argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public c_2() {
    }

    public c_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.e();
    }
}
