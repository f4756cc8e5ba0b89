/*
 * Singleton mutable property reference that reads and replaces the ltos list of a
 * RenbeNoOfferRealm through untyped get and set.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LtosProperty : MutablePropertyReference1Impl(RenbeNoOfferRealm::class.java, "ltos", "getLtos()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any = (receiver as RenbeNoOfferRealm).ltos

    override fun set(receiver: Any?, value: Any?) {
        // The element type is erased at runtime, so only a value that is not a RealmList fails
        // here.
        @Suppress("UNCHECKED_CAST")
        (receiver as RenbeNoOfferRealm).ltos = value as RealmList<LtoRealm>
    }
}
