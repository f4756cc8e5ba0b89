/*
 * Exposes FitnessProfileRealm.belnovelId as a mutable property reference whose get and set cast
 * the receiver and the value explicitly.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object BelnovelIdProperty : MutablePropertyReference1Impl(
    FitnessProfileRealm::class.java, "belnovelId", "getBelnovelId()Ljava/lang/String;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as FitnessProfileRealm).belnovelId

    /**
     * A null value is stored as null; a value that is not a String throws ClassCastException.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as FitnessProfileRealm).belnovelId = `value` as String?
    }
}
