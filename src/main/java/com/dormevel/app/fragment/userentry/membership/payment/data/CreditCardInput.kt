/*
 * Holds card number, expiry and CVV; EMPTY uses the earliest representable Date as its expiry.
 */
package com.dormevel.app.fragment.userentry.membership.payment.data

import java.util.Date

data class CreditCardInput(val number: String, val expiryDate: Date, val cvv: String) {

    companion object {
        val EMPTY = CreditCardInput("", Date(Long.MIN_VALUE), "")
    }
}
