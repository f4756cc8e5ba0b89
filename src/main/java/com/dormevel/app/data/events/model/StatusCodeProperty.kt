/*
 * Exposes EventDetailsRealm.statusCode as a mutable property reference, with one shared instance
 * kept in the companion.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class StatusCodeProperty : MutablePropertyReference1Impl(
    EventDetailsRealm::class.java,
    "statusCode",
    "getStatusCode()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as EventDetailsRealm).statusCode

    /**
     * Null passes, and a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDetailsRealm).statusCode = value as String?
    }

    companion object {
        val instance: StatusCodeProperty = StatusCodeProperty()
    }
}
