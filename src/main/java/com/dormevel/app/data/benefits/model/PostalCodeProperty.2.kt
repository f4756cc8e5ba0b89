/*
 * Wraps the nullable String postalCode of a RenbeNoLocationsResultRealm in a mutable property
 * reference shared through INSTANCE.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PostalCodeProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "postalCode",
    "getPostalCode()Ljava/lang/String;",
    0
) {
    /**
     * Returns the stored String or null; the receiver cast throws for any other type.
     */
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).postalCode

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).postalCode =
            value as kotlin.String?
    }

    companion object {
        @JvmField
        val INSTANCE: PostalCodeProperty = PostalCodeProperty()
    }
}
