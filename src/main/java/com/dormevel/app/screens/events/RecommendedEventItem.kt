/*
 * Renders the recommended event as the list header and sends its analytics. On each composition
 * the remembered title is compared with the selected tab's name. When they differ, the new name is
 * stored and one impression is sent, so repeats are skipped until the tab changes. A save icon tap
 * sends a click event and then calls the selection callback. A tap on the header calls the click
 * callback with this item's card.
 */
package com.dormevel.app.screens.events

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.analytics.FoundryAnalytics
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventsUiState

private class RecommendedEventItem(
    private val state: EventsUiState,
    private val ui: EventCardUi,
    private val onCardSelected: (EventCardUi) -> Unit,
    private val onCardClicked: (EventCardUi) -> Unit,
    private val adManager: AdManager,
    private val adViewHolderProvider: (blockId: Int) -> AdViewHolder,
    private val titleState: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Track the impression only once per selected tab
        if (titleState.value != state.selectedTab.name) {
            titleState.value = state.selectedTab.name
            FoundryAnalytics.trackFoundryCardAnalyticImpression(
                FoundryAnalytics.mapToRecommendedEventCardImpressionAnalyticsParams(
                    productPosition = state.recommendedEvent.index,
                    totalCount = listOf(state.recommendedEvent).size,
                    viewType = FoundryAnalytics.FoundryAnalyticsType.ViewType.TOP.value,
                    modelType = state.modelId ?: "",
                    txId = state.txId ?: "",
                    category = listOf(state.recommendedEvent.categoryName),
                    eventId = listOf(state.recommendedEvent.id),
                    selectedTab = state.selectedTab,
                ),
            )
        }
        HeaderItem(
            eventCardUi = ui,
            onSaveIconClick = { trackCardClick(it) },
            onClick = {
                notifyCardClicked(ui)
            },
            adManager = adManager,
            onAdViewHolder = adViewHolderProvider,
        )
    }

    private fun trackCardClick(
        cardUi: EventCardUi,
    ) {
        // Uses the same position, view type, model and transaction ids as the impression, but
        // sends category and event id as single values rather than one-element lists.
        FoundryAnalytics.trackFoundryCardClickAnalytics(
            FoundryAnalytics.mapToRecommendedEventCardClickAnalyticsParams(
                state.selectedTab,
                productPosition = state.recommendedEvent.index,
                totalCount = listOf(state.recommendedEvent).size,
                viewType = FoundryAnalytics.FoundryAnalyticsType.ViewType.TOP.value,
                modelType = state.modelId ?: "",
                txId = state.txId ?: "",
                category = state.recommendedEvent.categoryName,
                eventId = state.recommendedEvent.id,
            ),
        )
        // The selection callback runs only after the click event has been sent.
        notifyCardSelected(cardUi)
    }

    private fun notifyCardSelected(cardUi: EventCardUi) {
        onCardSelected(cardUi)
    }

    private fun notifyCardClicked(ui: EventCardUi) {
        onCardClicked(ui)
    }
}
