/*
 * Either constructor, int ignored, yields a stateless Function0 that returns whatever
 * ContentCardsListKt.j returns.
 */
package com.braze.jetpackcompose.contentcards;

import kotlin.jvm.functions.Function0;

public final class s_2 implements Function0 {
    public s_2() {
    }

    @Override
    public final Object invoke() {
        return ContentCardsListKt.j();
    }

    public s_2(int i) {
    }
}
