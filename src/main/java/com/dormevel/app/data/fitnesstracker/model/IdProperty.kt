/*
 * Exposes FitnessProfileRealm.id as a mutable property reference whose get and set cast the
 * receiver and the value explicitly.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object IdProperty : MutablePropertyReference1Impl(
    FitnessProfileRealm::class.java, "id", "getId()Ljava/lang/Long;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as FitnessProfileRealm).id

    /**
     * A null value is stored as null; a value that is not a Long throws.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as FitnessProfileRealm).id = `value` as Long?
    }
}
