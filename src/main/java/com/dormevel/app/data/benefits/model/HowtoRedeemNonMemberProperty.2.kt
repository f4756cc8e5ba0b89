/*
 * Exposes howtoRedeemNonMember of RenbeNoOfferLtoRealm as a mutable property reference; get and
 * set cast the receiver, and set casts the value to String?, so another value type throws.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemNonMemberProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemNonMember", "getHowtoRedeemNonMember()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemNonMember

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemNonMember = value as String?
    }
}
