/*
 * Separates joining from renewing, with a reason label for each and a join check.
 */
package com.dormevel.app.screens.join.paymentinformation

enum class PurchaseType {
    JOIN,
    RENEW;

    val purchaseReason: String
        get() = when (this) {
            RENEW -> "Renew"
            JOIN -> "Join"
        }

    val isJoin: Boolean
        get() = this == JOIN
}
