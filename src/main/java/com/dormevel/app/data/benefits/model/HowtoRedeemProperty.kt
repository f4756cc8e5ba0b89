/*
 * Exposes howtoRedeem of RenbeNoOfferLtoRealm as a mutable property reference; get and set cast
 * the receiver, and set casts the value to String?, throwing on other types.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemProperty : MutablePropertyReference1Impl(
    RenbeNoOfferLtoRealm::class.java, "howtoRedeem", "getHowtoRedeem()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
            (receiver as RenbeNoOfferLtoRealm).howtoRedeem
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeem = value as String?
    }
}
