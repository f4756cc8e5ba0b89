/*
 * Exposes isRedeemableInPerson of RenbeNoOfferLtoRealm, a String despite its name, as a mutable
 * property reference; get and set cast the receiver, and set accepts only String or null.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RedeemableInPersonProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "isRedeemableInPerson", "isRedeemableInPerson()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).isRedeemableInPerson

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).isRedeemableInPerson = value as String?
    }
}
