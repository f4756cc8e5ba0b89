package com.dormevel.app.data.fitnesstracker

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective accessor for belnovelToken; set accepts null, but a non-String value fails the cast.
 */
object BelnovelTokenProperty : MutablePropertyReference1Impl(
    FitnessTrackerStateRealm::class.java, "belnovelToken", "getBelnovelToken()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FitnessTrackerStateRealm).belnovelToken
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FitnessTrackerStateRealm).belnovelToken = value as String?
    }
}
