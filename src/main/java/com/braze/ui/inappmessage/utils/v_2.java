/*
 * Function0 that returns the static g() of BackgroundInAppMessagePreparer's
 * prepareInAppMessageForDisplay$1 class when invoked; the int argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class v_2 implements Function0 {
    public v_2() {
    }

    public v_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer$prepareInAppMessageForDisplay$1.g();
    }
}
