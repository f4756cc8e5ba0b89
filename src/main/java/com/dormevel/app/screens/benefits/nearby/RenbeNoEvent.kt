/*
 * Closed set of event types; only ScrollToCard carries data, an Int card number.
 */
package com.dormevel.app.screens.benefits.nearby

sealed class RenbeNoEvent {
    data class ScrollToCard(
        val cardNumber: Int,
    ) : RenbeNoEvent()

    data object AskForLocationPermissions : RenbeNoEvent()

    data object ShowEnableDeviceLocationDialog : RenbeNoEvent()

    data object UpdateLocationName : RenbeNoEvent()
}
