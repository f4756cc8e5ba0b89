/*
 * Function0 that returns BackgroundInAppMessagePreparer.c() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class s_2 implements Function0 {
    public s_2() {
    }

    public s_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.c();
    }
}
