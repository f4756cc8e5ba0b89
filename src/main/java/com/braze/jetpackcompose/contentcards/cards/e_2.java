/*
 * Either constructor, int ignored, yields a stateless Function0 that returns whatever
 * ContentCardKt.e returns.
 */
package com.braze.jetpackcompose.contentcards.cards;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public e_2() {
    }

    @Override
    public final Object invoke() {
        return ContentCardKt.e();
    }

    public e_2(int i) {
    }
}
