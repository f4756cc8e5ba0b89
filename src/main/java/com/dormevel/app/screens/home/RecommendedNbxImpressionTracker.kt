/*
 * Gathers the card count, the first card's model and transaction ids, and each card's category and
 * id from state, then sends them as one Foundry impression.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.analytics.FoundryAnalytics
import com.dormevel.app.common.core.extensions.orZero

/**
 * Tracks an impression event for the recommended Best Experience cards held by [state].
 */
internal class RecommendedNbxImpressionTracker(
    private val state: MyAarpUiState
) : Function0<Unit> {
    override fun invoke() {
        val foundryAnalytics = FoundryAnalytics
        // state must be RecommendedNbx or the cast throws; position and total are both the card
        // count, so three cards give 3 and 3, and a null list gives 0.
        val exactChannelRelativePosition = (state as MyAarpUiState.RecommendedNbx).bestExperiences?.size.orZero()
        val exactChannelTotalCards = state.bestExperiences?.size.orZero()
        val exactChannelCardType = FoundryAnalytics.FoundryAnalyticsType.ViewType.MIDDLE.value
        val modelId = state.bestExperiences?.first()?.modelId.orEmpty()
        val txId = state.bestExperiences?.first()?.txId.orEmpty()
        // Each card's category, with special characters stripped, in list order; a null list
        // yields an empty list, as it also does for cardOrder.
        val channelName = state.bestExperiences?.map {
            FoundryAnalytics.removeSpecialCharacters(it.category.orEmpty())
        } ?: emptyList()
        val cardOrder = state.bestExperiences?.map { it.id.orEmpty() } ?: emptyList()
        foundryAnalytics.trackFoundryCardAnalyticImpression(
            foundryAnalytics.mapToRecommendedExperienceImpressionAnalyticsParams(
                exactChannelRelativePosition,
                exactChannelTotalCards,
                exactChannelCardType,
                modelId,
                txId,
                channelName,
                cardOrder
            )
        )
    }
}
