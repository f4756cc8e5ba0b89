/*
 * Gives reflective access to the nullable Float latitude of a RenbeNoLocationsResultRealm, with
 * one shared INSTANCE for all callers.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class LatitudeProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "latitude",
    "getLatitude()Ljava/lang/Float;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).latitude

    /**
     * A Double value, even one holding a valid latitude, is rejected by the Float cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).latitude =
            value as kotlin.Float?
    }

    companion object {
        @JvmField
        val INSTANCE: LatitudeProperty = LatitudeProperty()
    }
}
