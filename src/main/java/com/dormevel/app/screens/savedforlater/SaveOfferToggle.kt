/*
 * Carries the Boolean reported by a benefit card's save tap into a SaveOfferAction, which the view
 * model receives as its action for an active internet connection.
 */
package com.dormevel.app.screens.savedforlater

internal class SaveOfferToggle(
    private val viewModel: SavedForLaterViewModel,
    private val state: SavedForLaterUiState,
    private val item: SavedItem,
) : (Boolean) -> Unit {
    override operator fun invoke(saved: Boolean) {
        viewModel.executeIfInternetAvailable(
            onActiveInternetConnection =
                SaveOfferAction(
                    saved,
                    state,
                    viewModel,
                    item,
                ),
        )
    }
}
