/*
 * Function0 that returns ContentCardsFragment.o() when invoked; the int constructor argument is
 * unused.
 */
package com.braze.ui.contentcards;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0 {
    public j_2() {
    }

    public j_2(int i) {
    }

    @Override
    public final Object invoke() {
        return ContentCardsFragment.o();
    }
}
