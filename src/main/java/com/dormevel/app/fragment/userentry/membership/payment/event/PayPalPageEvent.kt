/*
 * Closed set of PayPal page inputs: the join tap, or a wrapped address edit.
 */
package com.dormevel.app.fragment.userentry.membership.payment.event

/**
 * A PayPal page event.
 */
sealed class PayPalPageEvent {

    object OnJoinButtonClick : PayPalPageEvent()

    data class OnAddressInputEvent(val addressEvent: AddressInputEvent) : PayPalPageEvent()
}
