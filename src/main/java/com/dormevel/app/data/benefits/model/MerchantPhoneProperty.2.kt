/*
 * Singleton mutable property reference that gets and sets merchantPhone on a RenbeNoOfferRealm
 * passed as an untyped receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MerchantPhoneProperty : MutablePropertyReference1Impl(RenbeNoOfferRealm::class.java, "merchantPhone", "getMerchantPhone()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as RenbeNoOfferRealm).merchantPhone
    }

    /**
     * A receiver that is not a RenbeNoOfferRealm, or a value that is not a String, fails the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RenbeNoOfferRealm).merchantPhone = value as String?
    }
}
