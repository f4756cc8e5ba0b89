/*
 * Either constructor, int ignored, yields a stateless Function0 that returns whatever
 * ContentCardsListKt.h returns.
 */
package com.braze.jetpackcompose.contentcards;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0 {
    public i_2() {
    }

    @Override
    public final Object invoke() {
        return ContentCardsListKt.h();
    }

    public i_2(int i) {
    }
}
