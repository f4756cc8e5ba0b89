/*
 * Function0 that returns BackgroundInAppMessagePreparer.k() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public a_2() {
    }

    public a_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.k();
    }
}
