/*
 * Binds the name eventTitle and the getter getEventTitle() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.eventTitle that reads and writes it directly.
object EventTitleProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "eventTitle", "getEventTitle()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).eventTitle
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).eventTitle = value as String
    }
}
