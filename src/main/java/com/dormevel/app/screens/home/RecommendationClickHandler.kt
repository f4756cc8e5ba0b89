package com.dormevel.app.screens.home

/**
 * Handles the [String] recommendation value of a clicked recommendation.
 */
internal class RecommendationClickHandler(private val viewModel: HomeViewModel) :
    (String) -> Unit {

    override fun invoke(recommendation: String) {
        // Tracked before the actions load, so every click is counted.
        MyAarpAnalytics.viewActionRecommendation()
        viewModel.getHomeActions(recommendation)
    }
}
