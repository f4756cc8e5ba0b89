/*
 * Implements a mutable property reference to RenbeNoOfferTagRealm.deeplinkUrl: get casts the
 * receiver and reads the field, and set casts the receiver and a String-or-null value, then writes
 * it.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DeeplinkUrlProperty : MutablePropertyReference1Impl(RenbeNoOfferTagRealm::class.java, "deeplinkUrl", "getDeeplinkUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferTagRealm).deeplinkUrl
    override fun set(receiver: Any?, value: Any?) { (receiver as RenbeNoOfferTagRealm).deeplinkUrl = value as String? }
}
