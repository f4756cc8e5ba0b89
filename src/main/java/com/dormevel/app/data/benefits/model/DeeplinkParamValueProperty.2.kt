/*
 * Exposes the deeplinkParamValue String property of RenbeNoOfferSubTagRealm as a mutable property
 * reference, so it can be read and written through Kotlin's reflection API.
 */
package com.dormevel.app.data.benefits.model

object DeeplinkParamValueProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm::class.java,
        "deeplinkParamValue",
        "getDeeplinkParamValue()Ljava/lang/String;",
        0,
    ) {
    override fun get(receiver: Any): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).deeplinkParamValue

    /**
     * A null value fails the cast to non-null String, so the property is never set to null.
     */
    override fun set(
        receiver: Any,
        value: Any?,
    ) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).deeplinkParamValue = value as kotlin.String
    }
}
