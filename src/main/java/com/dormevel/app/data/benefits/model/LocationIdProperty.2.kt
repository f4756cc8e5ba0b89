/*
 * Wraps the nullable String locationId of a RenbeNoLocationsResultRealm in a mutable property
 * reference, reached through INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class LocationIdProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "locationId",
    "getLocationId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).locationId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).locationId = value as kotlin.String?
    }

    companion object {
        @JvmField
        val INSTANCE: LocationIdProperty = LocationIdProperty()
    }
}
