/*
 * Lets code read and write the nullable city String of a RenbeNoLocationsResultRealm as a mutable
 * property reference, shared through INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CityProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "city",
    "getCity()Ljava/lang/String;",
    0
) {
    /**
     * Throws ClassCastException when the receiver is of another type.
     */
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).city

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).city = value as kotlin.String?
    }

    companion object {
        @JvmField
        val INSTANCE: CityProperty = CityProperty()
    }
}
