/*
 * Function0 that returns BackgroundInAppMessagePreparer.s() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0 {
    public k_2() {
    }

    public k_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.s();
    }
}
