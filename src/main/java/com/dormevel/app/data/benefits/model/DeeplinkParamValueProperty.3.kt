package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for deeplinkParamValue. The receiver must be a RenbeNoOfferTagRealm, and the
 * value must be a String or null.
 */
internal object DeeplinkParamValueProperty : MutablePropertyReference1Impl(RenbeNoOfferTagRealm::class.java, "deeplinkParamValue", "getDeeplinkParamValue()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferTagRealm).deeplinkParamValue
    override fun set(receiver: Any?, value: Any?) { (receiver as RenbeNoOfferTagRealm).deeplinkParamValue = value as String? }
}
