/*
 * Function0 that returns BackgroundInAppMessagePreparer.g() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0 {
    public i_2() {
    }

    public i_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.g();
    }
}
