/*
 * Reads and writes the nullable Float fenceRadius of a RenbeNoLocationsResultRealm through a
 * mutable property reference, used via the single INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FenceRadiusProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "fenceRadius",
    "getFenceRadius()Ljava/lang/Float;",
    0
) {
    /**
     * Returns the boxed Float or null; a wrong receiver type throws on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).fenceRadius

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).fenceRadius =
            value as kotlin.Float?
    }

    companion object {
        @JvmField
        val INSTANCE: FenceRadiusProperty = FenceRadiusProperty()
    }
}
