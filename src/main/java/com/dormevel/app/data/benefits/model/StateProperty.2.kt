/*
 * Gives reflective get and set access to the nullable String state of a
 * RenbeNoLocationsResultRealm through one shared INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class StateProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "state",
    "getState()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).state

    /**
     * Null is stored as is; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).state = value as kotlin.String?
    }

    companion object {
        @JvmField
        val INSTANCE: StateProperty = StateProperty()
    }
}
