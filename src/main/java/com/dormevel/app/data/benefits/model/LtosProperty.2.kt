/*
 * Mutable property reference for OfferRealm.ltos, a nullable RealmList of LtoRealm.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LtosProperty : MutablePropertyReference1Impl(
    OfferRealm::class.java,
    "ltos",
    "getLtos()Lio/realm/kotlin/types/RealmList;",
    0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OfferRealm).ltos
    }

    /**
     * Because of erasure, the cast checks only for RealmList, not for the LtoRealm element type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferRealm).ltos = value as RealmList<LtoRealm>?
    }
}
