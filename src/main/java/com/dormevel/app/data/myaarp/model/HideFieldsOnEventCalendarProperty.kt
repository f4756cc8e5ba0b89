/*
 * Binds the name hideFieldsOnEventCalendar and its String getter getHideFieldsOnEventCalendar() to
 * a settable reference that generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.hideFieldsOnEventCalendar that reads and writes it directly.
object HideFieldsOnEventCalendarProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "hideFieldsOnEventCalendar",
    "getHideFieldsOnEventCalendar()Ljava/lang/String;", 0
) {
    /**
     * Any receiver that is not a NextBestExperienceEventRealm fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).hideFieldsOnEventCalendar
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).hideFieldsOnEventCalendar = value as String
    }
}
