/*
 * Reflective get and set for FitnessTrackerStateRealm.deviceName; both cast the receiver, so any
 * other type fails, and set accepts null but fails on a non-String value.
 */
package com.dormevel.app.data.fitnesstracker

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceNameProperty : MutablePropertyReference1Impl(
    FitnessTrackerStateRealm::class.java, "deviceName", "getDeviceName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FitnessTrackerStateRealm).deviceName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FitnessTrackerStateRealm).deviceName = value as String?
    }
}
