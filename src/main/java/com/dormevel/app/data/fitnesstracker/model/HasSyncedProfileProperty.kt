/*
 * Exposes FitnessProfileRealm.hasSyncedProfile as a mutable property reference whose get and set
 * cast the receiver and the value explicitly.
 */
package com.dormevel.app.data.fitnesstracker.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object HasSyncedProfileProperty : MutablePropertyReference1Impl(
    FitnessProfileRealm::class.java, "hasSyncedProfile", "getHasSyncedProfile()Ljava/lang/Boolean;", 0
) {
    public override fun get(receiver: Any?): Any? = (receiver as FitnessProfileRealm).hasSyncedProfile

    /**
     * A null value is stored as null; a value that is not a Boolean throws ClassCastException.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as FitnessProfileRealm).hasSyncedProfile = `value` as Boolean?
    }
}
