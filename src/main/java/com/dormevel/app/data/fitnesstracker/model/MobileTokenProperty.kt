/*
 * Exposes FitnessProfileRealm.mobileToken as a mutable property reference whose get and set cast
 * the receiver and the value explicitly.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object MobileTokenProperty : MutablePropertyReference1Impl(
    FitnessProfileRealm::class.java, "mobileToken", "getMobileToken()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as FitnessProfileRealm).mobileToken

    /**
     * A null value is stored as null; a value that is not a String throws ClassCastException.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as FitnessProfileRealm).mobileToken = `value` as String?
    }
}
