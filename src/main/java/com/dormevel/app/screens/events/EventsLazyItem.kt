/*
 * Renders the event card at a given index as a card layout with an ad banner. The layout is padded
 * on the start, end and bottom by the theme's 24 spacing step. The body click, save icon and ad
 * holder events go to the constructor's callbacks.
 */
package com.dormevel.app.screens.events

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.events.components.EventCardUi

private class EventsLazyItem(
    private val cards: List<EventCardUi>,
    private val onCardSelected: (EventCardUi) -> Unit,
    private val onCardClick: (EventCardUi) -> Unit,
    private val onAdAction: (EventCardUi) -> Unit,
    private val adManager: AdManager,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within cards, or the list lookup throws.
        val card = cards[index]
        CardLayoutWithAdBanner(
            modifier = Modifier.padding(
                start = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing24,
            ),
            cardData = card,
            onClick = { cardUi -> onCardSelected(cardUi) },
            isRegistered = true,
            onSaveIconClick = { onCardClick(card) },
            onAdViewHolder = onAdAction,
            adManager = adManager,
        )
    }
}
