/*
 * Binds the name cost and the getter getCost() to a settable reference that generic callers can
 * use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.cost that reads and writes it directly.
object CostProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "cost", "getCost()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).cost
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).cost = value as String
    }
}
