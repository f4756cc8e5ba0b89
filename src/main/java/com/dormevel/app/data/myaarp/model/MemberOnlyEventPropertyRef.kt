/*
 * Wraps memberOnlyEvent of NextBestExperienceEventRealm as a mutable property reference whose
 * signature string names the boxed Boolean getter.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MemberOnlyEventPropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "memberOnlyEvent", "getMemberOnlyEvent()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).memberOnlyEvent
    }

    /**
     * The nullable cast lets null clear the property; a non-Boolean value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).memberOnlyEvent = value as Boolean?
    }
}
