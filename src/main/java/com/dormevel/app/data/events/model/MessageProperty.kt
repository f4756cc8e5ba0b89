package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to EventDetailsRealm.message; the signature must match its getter.
 */
class MessageProperty : MutablePropertyReference1Impl(
    EventDetailsRealm::class.java,
    "message",
    "getMessage()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as EventDetailsRealm).message

    /**
     * The cast fails for anything but a String or null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDetailsRealm).message = value as String?
    }

    companion object {
        val instance: MessageProperty = MessageProperty()
    }
}
