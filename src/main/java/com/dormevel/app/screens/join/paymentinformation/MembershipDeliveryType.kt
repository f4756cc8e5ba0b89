/*
 * Lists the two ways a membership can be delivered: digital only or by printed mail.
 */
package com.dormevel.app.screens.join.paymentinformation

enum class MembershipDeliveryType {
    DIGITAL_ONLY,
    PRINTED_MAIL
}
