/*
 * Holds one immutable snapshot of the payment form: card fields, their error messages, mailing and
 * billing addresses, and the two consent checkboxes.
 */
package com.dormevel.app.screens.join.paymentinformation

/**
 * The card fields start as null, errorStatement as empty and billing-same-as-mailing as checked.
 */
data class CreditCardUiState(
    val creditCardNumber: String? = null,
    val expirationDate: String? = null,
    val cvvNumber: String? = null,
    val mailingAddress: AddressDetails = AddressDetails(),
    val billingAddress: AddressDetails = AddressDetails(),
    val creditCardErrorMsg: String? = null,
    val expirationDateErrorMsg: String? = null,
    val cvvErrorMsg: String? = null,
    val isAutoRenewMembershipConsentChecked: Boolean = false,
    val isBillingAndMailingAddressSameChecked: Boolean = true,
    val errorStatement: String = ""
)
