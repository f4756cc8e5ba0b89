/*
 * Either constructor, int ignored, yields a stateless Function0 that returns whatever
 * ContentCardsListKt.g returns.
 */
package com.braze.jetpackcompose.contentcards;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0 {
    public j_2() {
    }

    @Override
    public final Object invoke() {
        return ContentCardsListKt.g();
    }

    public j_2(int i) {
    }
}
