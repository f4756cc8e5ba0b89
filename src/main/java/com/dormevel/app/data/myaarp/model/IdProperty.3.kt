package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.id that reads and writes it directly.
object IdProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).id
    /**
     * Null or non-String input throws at the cast before id is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).id = value as String
    }
}
