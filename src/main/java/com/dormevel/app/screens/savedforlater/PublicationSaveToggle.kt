/*
 * No-argument callback that passes a SaveToggleAction for the item and state to
 * executeIfInternetAvailable.
 */
package com.dormevel.app.screens.savedforlater

class PublicationSaveToggle(
    private val model: SavedForLaterViewModel,
    private val item: SavedItem,
    private val state: SavedForLaterUiState,
) : () -> Unit {
    override fun invoke() {
        model.executeIfInternetAvailable(SaveToggleAction(item, state, model))
    }
}
