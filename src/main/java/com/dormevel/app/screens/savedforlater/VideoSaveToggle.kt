/*
 * Callback taking a Boolean that passes a VideoSaveToggleAction for the item and state to
 * executeIfInternetAvailable.
 */
package com.dormevel.app.screens.savedforlater

class VideoSaveToggle(
    private val model: SavedForLaterViewModel,
    private val item: SavedItem,
    private val state: SavedForLaterUiState,
) : (Boolean) -> Unit {
    override fun invoke(isCurrentlySaved: Boolean) {
        model.executeIfInternetAvailable(VideoSaveToggleAction(item, state, model))
    }
}
