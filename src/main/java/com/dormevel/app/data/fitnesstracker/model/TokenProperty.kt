/*
 * Exposes FitnessProfileRealm.token as a mutable property reference whose get and set cast the
 * receiver and the value explicitly.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object TokenProperty : MutablePropertyReference1Impl(
    FitnessProfileRealm::class.java, "token", "getToken()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as FitnessProfileRealm).token

    /**
     * A null value is stored as null; a value that is not a String throws.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as FitnessProfileRealm).token = `value` as String?
    }
}
