/*
 * Gives reflective get and set access to the nullable String address2 of a
 * RenbeNoLocationsResultRealm, through one shared instance.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class Address2Property : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "address2",
    "getAddress2()Ljava/lang/String;",
    0
) {
    /**
     * Casts the receiver, so any object that is not a RenbeNoLocationsResultRealm throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).address2

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).address2 =
            value as kotlin.String?
    }

    companion object {
        @JvmField
        val INSTANCE: Address2Property = Address2Property()
    }
}
