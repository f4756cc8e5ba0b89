/*
 * Models the screen's user actions: add or delete the tile at a list index, or reset to defaults.
 */
package com.dormevel.app.screens.customizenavigation

sealed class CustomizeNavigationUiEvent {
    data class AddClicked(
        val index: Int,
    ) : CustomizeNavigationUiEvent()

    data class DeletedClicked(
        val index: Int,
    ) : CustomizeNavigationUiEvent()

    data object ResetToDefaultClicked : CustomizeNavigationUiEvent()
}
