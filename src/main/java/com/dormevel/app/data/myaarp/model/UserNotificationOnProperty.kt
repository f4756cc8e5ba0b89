/*
 * Binds the name userNotificationOn and its boxed Boolean getter getUserNotificationOn() to a
 * settable reference that generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.userNotificationOn that reads and writes it directly.
object UserNotificationOnProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "userNotificationOn", "getUserNotificationOn()Ljava/lang/Boolean;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).userNotificationOn
    /**
     * The value is cast to Boolean?, so null is accepted and stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).userNotificationOn = value as Boolean?
    }
}
