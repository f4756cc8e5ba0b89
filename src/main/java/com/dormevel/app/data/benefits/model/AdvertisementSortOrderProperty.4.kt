/*
 * Mutable property reference for OfferRealm.advertisementSortOrder that reads and writes the field
 * directly on a receiver cast to OfferRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdvertisementSortOrderProperty : MutablePropertyReference1Impl(
    OfferRealm::class.java,
    "advertisementSortOrder",
    "getAdvertisementSortOrder()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OfferRealm).advertisementSortOrder
    }

    /**
     * Null passes the String? cast; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferRealm).advertisementSortOrder = value as String?
    }
}
