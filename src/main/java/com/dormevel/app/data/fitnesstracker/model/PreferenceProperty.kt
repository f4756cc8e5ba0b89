/*
 * Exposes FitnessProfileRealm.preference as a mutable property reference whose get and set cast
 * the receiver and the value explicitly.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object PreferenceProperty : MutablePropertyReference1Impl(
    FitnessProfileRealm::class.java, "preference",
    "getPreference()Lcom/dormevel/app/data/fitnesstracker/model/PreferenceRealm;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as FitnessProfileRealm).preference

    /**
     * A null value clears the link; a value that is not a PreferenceRealm throws
     * ClassCastException.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as FitnessProfileRealm).preference = `value` as PreferenceRealm?
    }
}
