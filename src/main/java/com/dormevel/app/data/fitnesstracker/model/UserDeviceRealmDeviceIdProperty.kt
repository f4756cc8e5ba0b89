/*
 * Mutable property reference to UserDeviceRealm.deviceId; get and set cast their arguments, so a
 * foreign receiver or non-String value throws ClassCastException, and null is accepted.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDeviceRealmDeviceIdProperty : MutablePropertyReference1Impl(UserDeviceRealm::class.java, "deviceId", "getDeviceId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserDeviceRealm).deviceId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserDeviceRealm).deviceId = value as String?
    }
}
