/*
 * Reports a contextual action card click from the games section under the "member games" label. It
 * then forwards the card id, the section title and a fixed all-games page URL to the view model.
 */
package com.dormevel.app.screens.home

class ContextGamesCardClickHandler(
    private val state: MyAarpUiState,
    private val model: HomeViewModel,
    private val actionCardId: String
) : (ContextNavigationCardUi?) -> Unit {
    override fun invoke(actionCard: ContextNavigationCardUi?) {
        MyAarpAnalytics.contextualActionCardClick(
            (state as MyAarpUiState.Games).sectionTitle, "member games"
        )
        // The earlier cast to Games smart-casts the stable val state, so sectionTitle is read
        // without casting again.
        model.onActionCardClick(
            actionCardId,
            state.sectionTitle,
            "https://nowapp.members.example/content/site/en/home/games/category/all-games.now.html"
        )
    }
}
