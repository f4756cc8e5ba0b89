/*
 * Mutable property reference to UserDeviceRealm.deviceAction; get and set cast receiver and value,
 * so a wrong receiver or non-String value throws ClassCastException, while null passes.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDeviceRealmDeviceActionProperty : MutablePropertyReference1Impl(UserDeviceRealm::class.java, "deviceAction", "getDeviceAction()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserDeviceRealm).deviceAction
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserDeviceRealm).deviceAction = value as String?
    }
}
