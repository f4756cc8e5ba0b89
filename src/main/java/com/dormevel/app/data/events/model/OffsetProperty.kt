/*
 * Exposes EventDetailsRealm.offset, a nullable String, as a mutable property reference shared
 * through one companion instance.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class OffsetProperty : MutablePropertyReference1Impl(
    EventDetailsRealm::class.java,
    "offset",
    "getOffset()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as EventDetailsRealm).offset

    /**
     * Null passes, and a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDetailsRealm).offset = value as String?
    }

    companion object {
        val instance: OffsetProperty = OffsetProperty()
    }
}
