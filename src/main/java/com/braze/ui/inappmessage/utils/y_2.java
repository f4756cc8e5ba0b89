/*
 * Function0 that returns InAppMessageViewUtils.a() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Function0 {
    public y_2() {
    }

    public y_2(int i) {
    }

    @Override
    public final Object invoke() {
        return InAppMessageViewUtils.a();
    }
}
