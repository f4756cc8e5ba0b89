package com.dormevel.app.fragment.userentry.membership.payment

/**
 * The payment tabs, in their page order.
 */
enum class PaymentMethod {
    CreditCard,
    PayPal,
    GooglePay;

    /**
     * The name sent with analytics.
     */
    fun asString(): String = when (this) {
        CreditCard -> "Credit Card"
        PayPal -> "PayPal"
        GooglePay -> "Google Pay"
    }

    companion object {
        fun fromInt(position: Int): PaymentMethod? = values().getOrNull(position)
    }
}
