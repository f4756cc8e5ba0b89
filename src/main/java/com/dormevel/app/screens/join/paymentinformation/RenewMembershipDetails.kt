/*
 * Carries a renewing member's name and address and formats them for display.
 */
package com.dormevel.app.screens.join.paymentinformation

data class RenewMembershipDetails(
    val firstName: String,
    val lastName: String,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zip: String
) {
    fun mailingAddressName(): String =
        "$firstName $lastName"

    /**
     * Gives two lines: the street on the first, then city, state and zip on the second.
     */
    fun mailingAddressText(): String =
        "$streetAddress\n$city, $state $zip"
}
