/*
 * Captures a lifecycle owner, card and mutable state so a Compose disposable effect can later run
 * ContentCardKt.b with them, passing the DisposableEffectScope it receives as the final argument.
 */
package com.braze.jetpackcompose.contentcards.cards;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.braze.models.cards.Card;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    /**
     * All four fields are final and set once here, so every invoke reuses the same owner, card and
     * state object.
     */
    public c_2(LifecycleOwner lifecycleOwner, String tag, Card card, MutableState viewedState) {
        this.a = lifecycleOwner;
        this.b = tag;
        this.c = card;
        this.d = viewedState;
    }

    public final LifecycleOwner a;
    public final String b;
    public final Card c;
    public final MutableState d;

    @Override
    public final Object invoke(Object p0) {
        // The tag passed on is the fixed literal shown, and the scope is cast from the raw
        // argument.
        return ContentCardKt.b(this.a, "ContentCardComposable", this.c, this.d, (DisposableEffectScope) p0);
    }
}
