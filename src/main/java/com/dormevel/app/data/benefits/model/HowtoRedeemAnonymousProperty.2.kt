package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective handle on howtoRedeemAnonymous. get and set both require a
 * RenbeNoOfferLtoRealm receiver.
 */
object HowtoRedeemAnonymousProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemAnonymous", "getHowtoRedeemAnonymous()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAnonymous

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAnonymous = value as String?
    }
}
