/*
 * Property reference for the nullable Boolean isWearableTracker; get and set cast the receiver to
 * FitnessTrackerStateRealm, and set stores null unchanged but fails on non-Boolean values.
 */
package com.dormevel.app.data.fitnesstracker

import kotlin.jvm.internal.MutablePropertyReference1Impl

object WearableTrackerProperty : MutablePropertyReference1Impl(
    FitnessTrackerStateRealm::class.java, "isWearableTracker", "isWearableTracker()Ljava/lang/Boolean;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FitnessTrackerStateRealm).isWearableTracker
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FitnessTrackerStateRealm).isWearableTracker = value as Boolean?
    }
}
