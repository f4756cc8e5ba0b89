/*
 * Either constructor, int ignored, yields a stateless Function0 that returns whatever
 * ContentCardsListKt.w returns.
 */
package com.braze.jetpackcompose.contentcards;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public b_2() {
    }

    @Override
    public final Object invoke() {
        return ContentCardsListKt.w();
    }

    public b_2(int i) {
    }
}
