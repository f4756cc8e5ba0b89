/*
 * Function0 that returns ContentCardsFragment.p() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.ui.contentcards;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    public n_2() {
    }

    public n_2(int i) {
    }

    @Override
    public final Object invoke() {
        return ContentCardsFragment.p();
    }
}
