/*
 * Defines the closed set of inputs the credit card payment page can report: field entries, nested
 * address edits, the same-as-mailing toggle and the join tap. Being sealed, a `when` over them can
 * be exhaustive.
 */
package com.dormevel.app.fragment.userentry.membership.payment.event

import java.util.Date

/**
 * A credit card page event.
 */
sealed class CreditCardPageEvent {

    data class OnCreditCardNumberInputEvent(val creditCardNumber: String) : CreditCardPageEvent()

    data class OnCreditCardExpiryDateInputEvent(val creditCardExpiryDate: Date) : CreditCardPageEvent()

    data class OnCvvInputEvent(val cvv: String) : CreditCardPageEvent()

    /**
     * Address edits are wrapped rather than flattened, so mailing and billing changes reuse one
     * AddressInputEvent type.
     */
    data class OnMailingAddressInputEvent(val mailingAddressEvent: AddressInputEvent) : CreditCardPageEvent()

    data class OnBillingAddressInputEvent(val billingAddressEvent: AddressInputEvent) : CreditCardPageEvent()

    /**
     * Carries only the new check state, not any address data.
     */
    data class OnBillingAddressSameAsMailingCheckChange(val isChecked: Boolean) : CreditCardPageEvent()

    object OnJoinClick : CreditCardPageEvent()
}
