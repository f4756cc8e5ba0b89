/*
 * Mutable property reference for OfferRealm.merchantPhone, a nullable String; get and set both
 * cast the receiver, so a receiver that is not an OfferRealm throws.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MerchantPhoneProperty : MutablePropertyReference1Impl(
    OfferRealm::class.java,
    "merchantPhone",
    "getMerchantPhone()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OfferRealm).merchantPhone
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferRealm).merchantPhone = value as String?
    }
}
