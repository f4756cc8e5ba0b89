/*
 * Exposes howtoRedeemNonMemberLink of RenbeNoOfferLtoRealm as a mutable property reference; get
 * and set cast the receiver to that class, and set accepts a String or null, throwing on any other
 * value.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemNonMemberLinkProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemNonMemberLink", "getHowtoRedeemNonMemberLink()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemNonMemberLink

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemNonMemberLink = value as String?
    }
}
