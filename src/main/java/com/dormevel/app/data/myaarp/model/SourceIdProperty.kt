/*
 * Property reference object for the nullable sourceId string on NextBestExperienceEventRealm,
 * shared through INSTANCE for reflective access.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SourceIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java,
    "sourceId",
    "getSourceId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).sourceId
    /**
     * Null is allowed, and a value of any other type throws ClassCastException before the field
     * changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).sourceId = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = SourceIdProperty()
    }
}
