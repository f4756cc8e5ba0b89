/*
 * Gives reflective read and write access to the nullable String phone of a
 * RenbeNoLocationsResultRealm through INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PhoneProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "phone",
    "getPhone()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).phone

    /**
     * Accepts a String or null; any other value type throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).phone =
            value as kotlin.String?
    }

    companion object {
        @JvmField
        val INSTANCE: PhoneProperty = PhoneProperty()
    }
}
