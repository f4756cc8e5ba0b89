/*
 * Exposes EventDetailsRealm.errorMessage as a mutable property reference, and the companion keeps
 * one shared instance for callers to reuse.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ErrorMessageProperty : MutablePropertyReference1Impl(
    EventDetailsRealm::class.java,
    "errorMessage",
    "getErrorMessage()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as EventDetailsRealm).errorMessage

    /**
     * Null is accepted as is, but a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDetailsRealm).errorMessage = value as String?
    }

    companion object {
        val instance: ErrorMessageProperty = ErrorMessageProperty()
    }
}
