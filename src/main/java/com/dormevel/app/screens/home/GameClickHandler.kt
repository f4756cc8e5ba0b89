/*
 * Turns a tapped game into a game detail intent, builds an authenticated URL from the game's link
 * through the view model, hands the intent to onIntent, then logs the click.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent

import com.dormevel.app.screens.games.getIntentGamesDetailActivity

/**
 * Opens the game detail screen for a clicked game and tracks the click.
 */
internal class GameClickHandler(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val onIntent: (Intent) -> Unit,
    private val uiState: MyAarpUiState
) : (GameUi) -> Unit {

    override fun invoke(gameUi: GameUi) {
        val url = viewModel.getAuthenticatedMyGamesUrl(gameUi.link)
        val intent = context.getIntentGamesDetailActivity(url)
        onIntent(intent)
        // The cast requires uiState to be MyAarpUiState.Games; any other variant throws here,
        // after onIntent has already run.
        MyAarpAnalytics.gamesCardClick(gameUi.title, (uiState as MyAarpUiState.Games).sectionTitle)
    }
}
