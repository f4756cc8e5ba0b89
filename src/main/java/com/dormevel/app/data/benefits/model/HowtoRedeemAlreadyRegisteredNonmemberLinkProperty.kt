/*
 * Exposes howtoRedeemAlreadyRegisteredNonmemberLink of RenbeNoOfferLtoRealm as a mutable property
 * reference. Both accessors cast the receiver to RenbeNoOfferLtoRealm, and the setter casts the
 * value to String?, so null is stored while a value of another type throws.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemAlreadyRegisteredNonmemberLinkProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemAlreadyRegisteredNonmemberLink", "getHowtoRedeemAlreadyRegisteredNonmemberLink()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAlreadyRegisteredNonmemberLink

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAlreadyRegisteredNonmemberLink = value as String?
    }
}
