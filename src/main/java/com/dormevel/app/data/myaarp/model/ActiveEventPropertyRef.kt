/*
 * Gives get and set access to activeEvent of NextBestExperienceEventRealm through one shared
 * property reference object.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ActiveEventPropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "activeEvent", "getActiveEvent()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).activeEvent
    }

    /**
     * The value cast admits null or a Boolean; any other type throws a ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).activeEvent = value as Boolean?
    }
}
