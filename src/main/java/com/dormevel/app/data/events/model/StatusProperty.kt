/*
 * Exposes EventDetailsRealm.status, a nullable String, as a mutable property reference with one
 * shared companion instance.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class StatusProperty : MutablePropertyReference1Impl(
    EventDetailsRealm::class.java,
    "status",
    "getStatus()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as EventDetailsRealm).status

    /**
     * Null passes, and a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDetailsRealm).status = value as String?
    }

    companion object {
        val instance: StatusProperty = StatusProperty()
    }
}
