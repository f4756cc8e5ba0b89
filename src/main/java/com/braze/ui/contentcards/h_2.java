/*
 * Function0 that returns ContentCardsFragment.j() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.ui.contentcards;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
    public h_2() {
    }

    public h_2(int i) {
    }

    @Override
    public final Object invoke() {
        return ContentCardsFragment.j();
    }
}
