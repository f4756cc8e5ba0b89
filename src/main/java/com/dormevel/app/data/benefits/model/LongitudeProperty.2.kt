/*
 * Exposes the nullable Float longitude of a RenbeNoLocationsResultRealm as a mutable property
 * reference, used through one shared INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The signature string names a getter returning java.lang.Float, matching the nullable Float
 * field.
 */
class LongitudeProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "longitude",
    "getLongitude()Ljava/lang/Float;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).longitude

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).longitude =
            value as kotlin.Float?
    }

    companion object {
        @JvmField
        val INSTANCE: LongitudeProperty = LongitudeProperty()
    }
}
