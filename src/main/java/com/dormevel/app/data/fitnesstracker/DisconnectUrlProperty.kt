/*
 * Property-reference accessor for disconnectUrl on FitnessTrackerStateRealm; a receiver of any
 * other type fails the cast, and set stores null as is but rejects non-String values.
 */
package com.dormevel.app.data.fitnesstracker

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DisconnectUrlProperty : MutablePropertyReference1Impl(
    FitnessTrackerStateRealm::class.java, "disconnectUrl", "getDisconnectUrl()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FitnessTrackerStateRealm).disconnectUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FitnessTrackerStateRealm).disconnectUrl = value as String?
    }
}
