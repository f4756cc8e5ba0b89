/*
 * Either constructor, int ignored, yields a stateless Function0 that returns whatever
 * ContentCardsListKt.l returns.
 */
package com.braze.jetpackcompose.contentcards;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
    public h_2() {
    }

    @Override
    public final Object invoke() {
        return ContentCardsListKt.l();
    }

    public h_2(int i) {
    }
}
