/*
 * Binds the name state and the getter getState() to a settable reference that generic callers can
 * use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.state that reads and writes it directly.
object StateProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "state", "getState()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).state
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).state = value as String
    }
}
