/*
 * Bundles the card lists, callbacks and styling needed to fill a lazy content card list, and when
 * invoke receives a LazyListScope it hands everything to ContentCardsListKt.v in a single call.
 * The three SnapshotStateList fields hold references, so edits made elsewhere to those lists are
 * seen by the next invoke.
 */
package com.braze.jetpackcompose.contentcards;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.braze.jetpackcompose.contentcards.styling.ContentCardListStyling;
import com.braze.jetpackcompose.contentcards.styling.ContentCardStyling;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e_2 implements Function1 {
    /**
     * Each parameter is stored unchanged in fields a through l, in the order received.
     */
    public e_2(SnapshotStateList cards, SnapshotStateList selectedCards, Function1 onCardClick, State listState, String label, SnapshotStateList pinnedCards, Function3 itemContent, Function1 onCardDismiss, ContentCardStyling cardStyling, Function2 footerContent, String title, ContentCardListStyling listStyling) {
        this.a = cards;
        this.b = selectedCards;
        this.c = onCardClick;
        this.d = listState;
        this.e = label;
        this.f = pinnedCards;
        this.g = itemContent;
        this.h = onCardDismiss;
        this.i = cardStyling;
        this.j = footerContent;
        this.k = title;
        this.l = listStyling;
    }

    public final SnapshotStateList a;
    public final SnapshotStateList b;
    public final Function1 c;
    public final State d;
    public final String e;
    public final SnapshotStateList f;
    public final Function3 g;
    public final Function1 h;
    public final ContentCardStyling i;
    public final Function2 j;
    public final String k;
    public final ContentCardListStyling l;

    @Override
    public final Object invoke(Object p0) {
        // Argument order must match ContentCardsListKt.v exactly; the fifth argument is the fixed
        // list name shown, and the scope comes last.
        return ContentCardsListKt.v(this.a, this.b, this.c, this.d, "BrazeContentCardList", this.f, this.g, this.h, this.i, this.j, this.k, this.l, (LazyListScope) p0);
    }
}
