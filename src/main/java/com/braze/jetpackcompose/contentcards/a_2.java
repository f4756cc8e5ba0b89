/*
 * Adapts a one-argument Kotlin function: invoke casts its argument to Card, failing on other
 * types, and returns ContentCardsListKt.o's result.
 */
package com.braze.jetpackcompose.contentcards;

import com.braze.models.cards.Card;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public a_2() {
    }

    /** @noinspection rawtypes */
    @Override
    public final Object invoke(Object p0) {
        return ContentCardsListKt.o((Card) p0);
    }

    public a_2(int i) {
    }
}
