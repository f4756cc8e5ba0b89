/*
 * Exposes FitnessTrackerStateRealm.deviceType as a mutable property reference: get reads the field
 * and set writes it, taking null but failing the cast on non-String values.
 */
package com.dormevel.app.data.fitnesstracker

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceTypeProperty : MutablePropertyReference1Impl(
    FitnessTrackerStateRealm::class.java, "deviceType", "getDeviceType()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FitnessTrackerStateRealm).deviceType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FitnessTrackerStateRealm).deviceType = value as String?
    }
}
