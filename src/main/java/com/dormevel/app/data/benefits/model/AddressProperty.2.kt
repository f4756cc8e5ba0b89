/*
 * Gives reflective get and set access to the nullable String address of a
 * RenbeNoLocationsResultRealm through the single INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class AddressProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "address",
    "getAddress()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).address

    /**
     * Null is stored as is; a non-String value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).address = value as kotlin.String?
    }

    companion object {
        @JvmField
        val INSTANCE: AddressProperty = AddressProperty()
    }
}
