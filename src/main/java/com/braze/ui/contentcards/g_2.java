/*
 * Comparator for Card objects that casts both arguments and hands the ordering decision entirely
 * to BrazeContentCardUtils.e; the int constructor is unused.
 */
package com.braze.ui.contentcards;

import com.braze.models.cards.Card;

import java.util.Comparator;

public final class g_2 implements Comparator {
    public g_2() {
    }

    public g_2(int i) {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return BrazeContentCardUtils.e((Card) obj, (Card) obj2);
    }
}
