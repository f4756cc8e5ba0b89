/*
 * Either constructor, int ignored, yields a stateless Function0 that returns whatever
 * ContentCardsListKt.b returns.
 */
package com.braze.jetpackcompose.contentcards;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public c_2() {
    }

    @Override
    public final Object invoke() {
        return ContentCardsListKt.b();
    }

    public c_2(int i) {
    }
}
