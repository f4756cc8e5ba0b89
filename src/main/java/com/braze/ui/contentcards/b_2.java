/*
 * Function0 that returns BrazeContentCardUtils.g() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.ui.contentcards;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public b_2() {
    }

    public b_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BrazeContentCardUtils.g();
    }
}
