/*
 * Exposes howtoRedeemDesc of RenbeNoOfferLtoRealm as a mutable property reference; get and set
 * cast the receiver, and set casts the value to String?, throwing on any other type.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemDescProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "howtoRedeemDesc", "getHowtoRedeemDesc()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemDesc

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).howtoRedeemDesc = value as String?
    }
}
