/*
 * Binds the name federatedId and the getter getFederatedId() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.federatedId that reads and writes it directly.
object FederatedIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "federatedId", "getFederatedId()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).federatedId
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).federatedId = value as String
    }
}
