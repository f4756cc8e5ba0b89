/*
 * Function0 that returns BackgroundInAppMessagePreparer.m() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class p_2 implements Function0 {
    public p_2() {
    }

    public p_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.m();
    }
}
