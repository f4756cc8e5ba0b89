/*
 * Reflective accessor for the nullable Boolean isSyncedProfile of FitnessTrackerStateRealm; set
 * accepts true, false or null, while a non-Boolean value or a foreign receiver fails the cast.
 */
package com.dormevel.app.data.fitnesstracker

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncedProfileProperty : MutablePropertyReference1Impl(
    FitnessTrackerStateRealm::class.java, "isSyncedProfile", "isSyncedProfile()Ljava/lang/Boolean;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FitnessTrackerStateRealm).isSyncedProfile
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FitnessTrackerStateRealm).isSyncedProfile = value as Boolean?
    }
}
