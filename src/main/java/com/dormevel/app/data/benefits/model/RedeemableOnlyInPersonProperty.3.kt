/*
 * Mutable property reference for OfferRealm.isRedeemableOnlyInPerson, a nullable Boolean.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * A property whose name starts with "is" keeps that name as its JVM getter, hence
 * isRedeemableOnlyInPerson() rather than a get-prefixed name.
 */
internal object RedeemableOnlyInPersonProperty : MutablePropertyReference1Impl(
    OfferRealm::class.java,
    "isRedeemableOnlyInPerson",
    "isRedeemableOnlyInPerson()Ljava/lang/Boolean;",
    0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OfferRealm).isRedeemableOnlyInPerson
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferRealm).isRedeemableOnlyInPerson = value as Boolean?
    }
}
