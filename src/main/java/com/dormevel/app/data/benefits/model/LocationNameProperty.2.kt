/*
 * Provides get and set access to the nullable String locationName of a RenbeNoLocationsResultRealm
 * via a mutable property reference shared as INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class LocationNameProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "locationName",
    "getLocationName()Ljava/lang/String;",
    0
) {
    /**
     * Casts the receiver first, so passing any other type throws before the field is read.
     */
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).locationName

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).locationName =
            value as kotlin.String?
    }

    companion object {
        @JvmField
        val INSTANCE: LocationNameProperty = LocationNameProperty()
    }
}
