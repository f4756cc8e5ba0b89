package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for belnovelId; both get and set cast the receiver, so a non-UserDeviceRealm receiver
 * throws ClassCastException.
 */
object UserDeviceRealmBelnovelIdProperty : MutablePropertyReference1Impl(UserDeviceRealm::class.java, "belnovelId", "getBelnovelId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserDeviceRealm).belnovelId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserDeviceRealm).belnovelId = value as String?
    }
}
