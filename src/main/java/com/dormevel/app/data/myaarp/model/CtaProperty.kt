/*
 * Binds the name cta and the getter getCta() to a settable reference that generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.cta that reads and writes it directly.
object CtaProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "cta", "getCta()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).cta
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).cta = value as String
    }
}
