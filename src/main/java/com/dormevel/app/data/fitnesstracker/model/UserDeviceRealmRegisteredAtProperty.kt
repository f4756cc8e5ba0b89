/*
 * Mutable property reference to UserDeviceRealm.registeredAt, stored as String; get and set cast,
 * so a wrong receiver or non-String value throws ClassCastException, null passes.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDeviceRealmRegisteredAtProperty : MutablePropertyReference1Impl(UserDeviceRealm::class.java, "registeredAt", "getRegisteredAt()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserDeviceRealm).registeredAt
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserDeviceRealm).registeredAt = value as String?
    }
}
