/*
 * Either no current location, or one whose name may still be empty.
 */
package com.dormevel.app.screens.changelocation

sealed class CurrentLocationDetails {
    data object NotAvailable : CurrentLocationDetails()
    data class Available(val locationName: String = "") : CurrentLocationDetails()
}
