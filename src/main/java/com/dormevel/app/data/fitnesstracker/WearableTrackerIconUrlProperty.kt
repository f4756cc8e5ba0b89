/*
 * Wraps FitnessTrackerStateRealm.wearableTrackerIconUrl as a mutable property reference: get
 * returns the stored string or null, and set writes a String or null, failing the cast on anything
 * else.
 */
package com.dormevel.app.data.fitnesstracker

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WearableTrackerIconUrlProperty : MutablePropertyReference1Impl(
    FitnessTrackerStateRealm::class.java, "wearableTrackerIconUrl", "getWearableTrackerIconUrl()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FitnessTrackerStateRealm).wearableTrackerIconUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FitnessTrackerStateRealm).wearableTrackerIconUrl = value as String?
    }
}
