/*
 * Exposes howtoRedeemAlreadyRegisteredAnon of RenbeNoOfferLtoRealm as a mutable property
 * reference. get and set both cast the receiver to RenbeNoOfferLtoRealm, and set accepts only a
 * String or null, throwing on any other value type.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemAlreadyRegisteredAnonProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemAlreadyRegisteredAnon", "getHowtoRedeemAlreadyRegisteredAnon()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAlreadyRegisteredAnon

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAlreadyRegisteredAnon = value as String?
    }
}
