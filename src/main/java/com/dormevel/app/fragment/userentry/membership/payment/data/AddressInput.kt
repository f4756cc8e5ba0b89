/*
 * Holds the text of a billing address form, one string per field, and converts the address part
 * into a StandardizedAddress.
 */
package com.dormevel.app.fragment.userentry.membership.payment.data

import com.dormevel.app.model.cybersource.paymentsignature.StandardizedAddress

data class AddressInput(
    val firstName: String,
    val lastName: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zipCode: String,
) {
    /**
     * Builds a new StandardizedAddress on each call from the street, city, state and zip fields;
     * the names are not copied, and the country is always US.
     */
    fun getAddress(): StandardizedAddress {
        return StandardizedAddress().apply {
            setAddressLine1(this@AddressInput.addressLine1)
            setAddressLine2(this@AddressInput.addressLine2)
            setCity(this@AddressInput.city)
            setState(this@AddressInput.state)
            setPostalCode(this@AddressInput.zipCode)
            setCountry("US")
        }
    }

    companion object {
        /**
         * A form with every field set to an empty string.
         */
        val EMPTY = AddressInput("", "", "", "", "", "", "")
    }
}
