/*
 * Screen actions the UI must carry out: go back, prompt for device location, or request
 * permissions.
 */
package com.dormevel.app.screens.changelocation

sealed class ChangeLocationEvent{
    data object GoBack : ChangeLocationEvent()
    data object ShowEnableDeviceLocationDialog : ChangeLocationEvent()
    data object AskForLocationPermissions : ChangeLocationEvent()
}
