/*
 * Wraps publishOnStatePage of NextBestExperienceEventRealm, a String property, as a mutable
 * property reference that reads and writes through casts.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PublishOnStatePagePropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "publishOnStatePage", "getPublishOnStatePage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).publishOnStatePage
    }

    /**
     * Accepts null or a String; any other type throws a ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).publishOnStatePage = value as String?
    }
}
