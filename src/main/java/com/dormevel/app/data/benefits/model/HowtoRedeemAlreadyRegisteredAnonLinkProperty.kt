/*
 * Exposes howtoRedeemAlreadyRegisteredAnonLink of RenbeNoOfferLtoRealm as a mutable property
 * reference. Reading and writing cast the receiver to RenbeNoOfferLtoRealm, and writing casts the
 * value to String?, so a null value is stored but a non-String value throws.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemAlreadyRegisteredAnonLinkProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemAlreadyRegisteredAnonLink", "getHowtoRedeemAlreadyRegisteredAnonLink()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAlreadyRegisteredAnonLink

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemAlreadyRegisteredAnonLink = value as String?
    }
}
