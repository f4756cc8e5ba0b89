/*
 * Mutable property reference for OfferRealm.lineOfBusiness; a receiver that is not an OfferRealm
 * throws ClassCastException in both get and set.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LineOfBusinessProperty : MutablePropertyReference1Impl(
    OfferRealm::class.java,
    "lineOfBusiness",
    "getLineOfBusiness()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OfferRealm).lineOfBusiness
    }

    /**
     * Accepts null or a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferRealm).lineOfBusiness = value as String?
    }
}
