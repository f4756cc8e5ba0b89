/*
 * Mutable property reference to UserDeviceRealm.id; set casts with as Long?, so a boxed Int such
 * as 5 throws ClassCastException while 5L or null pass.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDeviceRealmIdProperty : MutablePropertyReference1Impl(UserDeviceRealm::class.java, "id", "getId()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserDeviceRealm).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserDeviceRealm).id = value as Long?
    }
}
