/*
 * Events the change-location view model receives: lifecycle signals, permission checks, location
 * picks and search queries. It also receives LocationUpdate, which ChangeLocationEventHandler
 * sends after the enable-location callback.
 */
package com.dormevel.app.screens.changelocation

import com.dormevel.app.data.locationsforfeed.model.LocationForFeed

sealed class ChangeLocationUiEvent {
    data object StartObservingOnResume : ChangeLocationUiEvent()
    data object OnResume : ChangeLocationUiEvent()
    data object CheckLocationPermissionStatus : ChangeLocationUiEvent()
    data object ShowMainSection : ChangeLocationUiEvent()
    data object OnUseYourCurrentLocationClick : ChangeLocationUiEvent()
    data class OnCustomLocationForFeedClick(val selectedLocationForFeed: LocationForFeed) :
        ChangeLocationUiEvent()

    data class OnSearch(val query: String) : ChangeLocationUiEvent()
    data object LocationUpdate : ChangeLocationUiEvent()
}
