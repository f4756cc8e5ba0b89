/*
 * Exposes howtoRedeemAlreadyRegisteredNonmember of RenbeNoOfferLtoRealm as a mutable property
 * reference. Both accessors cast the receiver to RenbeNoOfferLtoRealm, and the setter casts the
 * value to String?, so null is stored while a value of another type throws.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemAlreadyRegisteredNonmemberProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemAlreadyRegisteredNonmember", "getHowtoRedeemAlreadyRegisteredNonmember()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAlreadyRegisteredNonmember

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAlreadyRegisteredNonmember = value as String?
    }
}
