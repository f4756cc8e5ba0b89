/*
 * Exposes EventDetailsRealm.limit, a nullable String, as a mutable property reference with one
 * shared companion instance.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class LimitProperty : MutablePropertyReference1Impl(
    EventDetailsRealm::class.java,
    "limit",
    "getLimit()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as EventDetailsRealm).limit

    /**
     * Null passes, and values that are not Strings throw ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDetailsRealm).limit = value as String?
    }

    companion object {
        val instance: LimitProperty = LimitProperty()
    }
}
