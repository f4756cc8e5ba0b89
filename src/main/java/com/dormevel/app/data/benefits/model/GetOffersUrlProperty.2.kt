/*
 * Property reference for RenbeNoOfferTagRealm.getOffersUrl. Both get and set cast the receiver,
 * and set also casts the value to String or null, so any other type throws ClassCastException.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GetOffersUrlProperty : MutablePropertyReference1Impl(RenbeNoOfferTagRealm::class.java, "getOffersUrl", "getGetOffersUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferTagRealm).getOffersUrl
    override fun set(receiver: Any?, value: Any?) { (receiver as RenbeNoOfferTagRealm).getOffersUrl = value as String? }
}
