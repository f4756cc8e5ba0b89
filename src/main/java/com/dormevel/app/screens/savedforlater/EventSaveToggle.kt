/*
 * Builds a SaveEventAction for the item and hands it to the view model as the action for an active
 * internet connection.
 */
package com.dormevel.app.screens.savedforlater

internal class EventSaveToggle(
    private val viewModel: SavedForLaterViewModel,
    private val item: SavedItem,
    private val state: SavedForLaterUiState,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.executeIfInternetAvailable(
            onActiveInternetConnection = SaveEventAction(
                item,
                state,
                viewModel,
            ),
        )
    }
}
