/*
 * Function0 that returns InAppMessageViewUtils.b() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class w_2 implements Function0 {
    public w_2() {
    }

    public w_2(int i) {
    }

    @Override
    public final Object invoke() {
        return InAppMessageViewUtils.b();
    }
}
