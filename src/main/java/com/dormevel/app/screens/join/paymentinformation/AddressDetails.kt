/*
 * Holds a mailing address form's field values, most paired with an error message, and decides
 * whether the address is usable: each required field must be filled and have no error message.
 */
package com.dormevel.app.screens.join.paymentinformation

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty

data class AddressDetails(
    val firstName: String? = null,
    val firstNameErrorMsg: String? = null,
    val lastName: String? = null,
    val lastNameErrorMsg: String? = null,
    val streetAddress: String? = null,
    val streetAddressErrorMsg: String? = null,
    val streetAddressErrorStatement: String? = null,
    val optionalAddress: String? = null,
    val city: String? = null,
    val cityErrorMsg: String? = null,
    val state: String? = null,
    val stateErrorMsg: String? = null,
    val postalCode: String? = null,
    val postalCodeErrorMsg: String? = null,
    val country: String? = null,
) {
    /**
     * Checks first name, last name, street, postal code, state and city. optionalAddress, country
     * and streetAddressErrorStatement are ignored. Example: a null city fails, and a filled city
     * with a non-empty cityErrorMsg also fails.
     */
    fun hasValidAddress() =
        firstName.isNotNullOrEmpty() && firstNameErrorMsg.isNullOrEmpty() &&
            lastName.isNotNullOrEmpty() && lastNameErrorMsg.isNullOrEmpty() &&
            streetAddress.isNotNullOrEmpty() && streetAddressErrorMsg.isNullOrEmpty() &&
            postalCode.isNotNullOrEmpty() && postalCodeErrorMsg.isNullOrEmpty() &&
            state.isNotNullOrEmpty() && stateErrorMsg.isNullOrEmpty() &&
            city.isNotNullOrEmpty() && cityErrorMsg.isNullOrEmpty()
}
