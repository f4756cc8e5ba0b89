/*
 * Closed set of Google Pay page inputs: a finished payment, or a wrapped address edit.
 */
package com.dormevel.app.fragment.userentry.membership.payment.event

/**
 * A Google Pay page event.
 */
sealed class GooglePayPageEvent {

    object OnPaymentCompleted : GooglePayPageEvent()

    data class OnAddressInputEvent(val addressEvent: AddressInputEvent) : GooglePayPageEvent()
}
