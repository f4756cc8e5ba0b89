/*
 * Function0 that returns BackgroundInAppMessagePreparer.b() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0 {
    public l_2() {
    }

    public l_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.b();
    }
}
