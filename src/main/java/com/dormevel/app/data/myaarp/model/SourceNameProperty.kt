/*
 * Property reference object for the nullable sourceName string on NextBestExperienceEventRealm,
 * shared through INSTANCE for reflective access.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SourceNameProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java,
    "sourceName",
    "getSourceName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).sourceName
    /**
     * A wrong receiver or value type throws ClassCastException before the field is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).sourceName = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = SourceNameProperty()
    }
}
