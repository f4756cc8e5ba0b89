/*
 * Exposes howtoRedeemExpiredLink of RenbeNoOfferLtoRealm as a mutable property reference; get and
 * set cast the receiver to that class, and set accepts a String or null, throwing on any other
 * value.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemExpiredLinkProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemExpiredLink", "getHowtoRedeemExpiredLink()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemExpiredLink

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemExpiredLink = value as String?
    }
}
