/*
 * Wraps modifiedOn of NextBestExperienceEventRealm as a mutable property reference that reads and
 * writes it by casting the receiver.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ModifiedOnPropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "modifiedOn", "getModifiedOn()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).modifiedOn
    }

    /**
     * Needs null or a Long; an Int such as 0 throws, since a boxed Integer is not a Long.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).modifiedOn = value as Long?
    }
}
