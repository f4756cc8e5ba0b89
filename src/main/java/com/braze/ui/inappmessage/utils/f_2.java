/*
 * Function0 that returns BackgroundInAppMessagePreparer.j() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {
    public f_2() {
    }

    public f_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.j();
    }
}
