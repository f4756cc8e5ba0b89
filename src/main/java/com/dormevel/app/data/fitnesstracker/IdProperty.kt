/*
 * Mutable property reference over FitnessTrackerStateRealm.id; get returns the stored string,
 * while set requires a non-null String and fails the cast on null or other types.
 */
package com.dormevel.app.data.fitnesstracker

import kotlin.jvm.internal.MutablePropertyReference1Impl

object IdProperty : MutablePropertyReference1Impl(
    FitnessTrackerStateRealm::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FitnessTrackerStateRealm).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FitnessTrackerStateRealm).id = value as String
    }
}
