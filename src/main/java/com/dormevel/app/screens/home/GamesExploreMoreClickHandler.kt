/*
 * Handles the games explore-more action. The view model turns a fixed games URL into an
 * authenticated one, a games detail intent for it goes to onIntent, and the click is logged with
 * the Games state's section title.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent
import com.dormevel.app.screens.games.getIntentGamesDetailActivity

class GamesExploreMoreClickHandler(
    private val model: HomeViewModel,
    private val context: Context,
    private val onIntent: (Intent) -> Unit,
    private val state: MyAarpUiState
) : () -> Unit {
    override fun invoke() {
        val updatedUrl = model.getAuthenticatedMyGamesUrl("http://www.members.example/games")
        onIntent(context.getIntentGamesDetailActivity(updatedUrl))
        // The analytics call runs after onIntent, so the cast to Games is only checked after
        // navigation was requested.
        MyAarpAnalytics.exploreMoreGamesClick((state as MyAarpUiState.Games).sectionTitle)
    }
}
