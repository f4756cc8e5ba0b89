/*
 * Exposes howtoRedeemExpired of RenbeNoOfferLtoRealm as a mutable property reference; get and set
 * cast the receiver, and set casts the value to String?, so another value type throws.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemExpiredProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemExpired", "getHowtoRedeemExpired()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemExpired

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemExpired = value as String?
    }
}
