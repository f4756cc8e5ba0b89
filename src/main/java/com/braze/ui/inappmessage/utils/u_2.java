/*
 * Function0 that returns the static h() of BackgroundInAppMessagePreparer's
 * prepareInAppMessageForDisplay$1 class when invoked; the int argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class u_2 implements Function0 {
    public u_2() {
    }

    public u_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer$prepareInAppMessageForDisplay$1.h();
    }
}
