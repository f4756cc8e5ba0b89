/*
 * Singleton mutable property reference that reads and writes advertisementSortOrder on a
 * RenbeNoOfferRealm handed over as an untyped receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AdvertisementSortOrderProperty : MutablePropertyReference1Impl(RenbeNoOfferRealm::class.java, "advertisementSortOrder", "getAdvertisementSortOrder()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as RenbeNoOfferRealm).advertisementSortOrder
    }

    /**
     * Null clears the field; any value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RenbeNoOfferRealm).advertisementSortOrder = value as String?
    }
}
