/*
 * Defines one event per address form field, each carrying that field's new text; being sealed, a
 * when over these events can cover every case exhaustively.
 */
package com.dormevel.app.fragment.userentry.membership.payment.event

sealed class AddressInputEvent {
    data class OnFirstNameChanged(val firstName: String): AddressInputEvent()

    data class OnLastNameChanged(val lastName: String): AddressInputEvent()

    data class OnAddressLine1Changed(val addressLine1: String): AddressInputEvent()

    data class OnAddressLine2Changed(val addressLine2: String): AddressInputEvent()

    data class OnCityChanged(val city: String): AddressInputEvent()

    data class OnStateChanged(val state: String): AddressInputEvent()

    data class OnZipCodeChanged(val zipCode: String): AddressInputEvent()
}
