/*
 * Binds the name stateCode and the getter getStateCode() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.stateCode that reads and writes it directly.
object StateCodeProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "stateCode", "getStateCode()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).stateCode
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).stateCode = value as String
    }
}
