/*
 * Function0 that returns BackgroundInAppMessagePreparer.h() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public e_2() {
    }

    public e_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.h();
    }
}
