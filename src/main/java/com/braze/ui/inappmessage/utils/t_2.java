/*
 * Function0 that returns the static g() of the displayPreparedInAppMessage$2 class nested in
 * BackgroundInAppMessagePreparer; the int constructor argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class t_2 implements Function0 {
    public t_2() {
    }

    public t_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer$displayPreparedInAppMessage$2.g();
    }
}
