/*
 * Mutable property reference to UserDeviceRealm.deviceType, whose descriptor names a String
 * getter; get and set cast, so a wrong receiver or non-String value throws ClassCastException.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDeviceRealmDeviceTypeProperty : MutablePropertyReference1Impl(UserDeviceRealm::class.java, "deviceType", "getDeviceType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserDeviceRealm).deviceType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserDeviceRealm).deviceType = value as String?
    }
}
