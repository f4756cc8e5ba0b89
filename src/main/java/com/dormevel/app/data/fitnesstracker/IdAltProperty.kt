/*
 * Reflective accessor for id on FitnessTrackerStateRealm; set casts to a non-null String, so null
 * fails the cast just as a value of another type does.
 */
package com.dormevel.app.data.fitnesstracker

import kotlin.jvm.internal.MutablePropertyReference1Impl

object IdAltProperty : MutablePropertyReference1Impl(
    FitnessTrackerStateRealm::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FitnessTrackerStateRealm).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FitnessTrackerStateRealm).id = value as String
    }
}
