/*
 * Either constructor, int ignored, yields a stateless Function0 that returns whatever
 * ContentCardsListKt.m returns.
 */
package com.braze.jetpackcompose.contentcards;

import kotlin.jvm.functions.Function0;

public final class v_2 implements Function0 {
    public v_2() {
    }

    @Override
    public final Object invoke() {
        return ContentCardsListKt.m();
    }

    public v_2(int i) {
    }
}
