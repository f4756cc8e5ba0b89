/*
 * Exposes FitnessProfileRealm.userDevice as a mutable property reference whose get and set cast
 * the receiver and the value explicitly.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object UserDeviceProperty : MutablePropertyReference1Impl(
    FitnessProfileRealm::class.java, "userDevice",
    "getUserDevice()Lcom/dormevel/app/data/fitnesstracker/model/UserDeviceRealm;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as FitnessProfileRealm).userDevice

    /**
     * A null value clears the link; a value that is not a UserDeviceRealm throws
     * ClassCastException.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as FitnessProfileRealm).userDevice = `value` as UserDeviceRealm?
    }
}
