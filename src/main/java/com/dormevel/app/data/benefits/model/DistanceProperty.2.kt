/*
 * Exposes the nullable Float distance of a RenbeNoLocationsResultRealm as a mutable property
 * reference shared through INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class DistanceProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "distance",
    "getDistance()Ljava/lang/Float;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).distance

    /**
     * Accepts Float or null; a boxed Int such as 5 instead of 5f fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).distance =
            value as kotlin.Float?
    }

    companion object {
        @JvmField
        val INSTANCE: DistanceProperty = DistanceProperty()
    }
}
