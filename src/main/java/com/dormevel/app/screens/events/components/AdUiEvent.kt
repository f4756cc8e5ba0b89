/*
 * Ad loading reports one of two outcomes, each a stateless singleton.
 */
package com.dormevel.app.screens.events.components

sealed class AdUiEvent {
    data object AdLoaded : AdUiEvent()
    data object AdFailedToLoad : AdUiEvent()
}
