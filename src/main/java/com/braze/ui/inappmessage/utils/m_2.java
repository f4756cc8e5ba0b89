/*
 * Function0 that returns BackgroundInAppMessagePreparer.o() when invoked; the int constructor
 * argument is unused.
 */
package com.braze.ui.inappmessage.utils;

import kotlin.jvm.functions.Function0;

public final class m_2 implements Function0 {
    public m_2() {
    }

    public m_2(int i) {
    }

    @Override
    public final Object invoke() {
        return BackgroundInAppMessagePreparer.o();
    }
}
