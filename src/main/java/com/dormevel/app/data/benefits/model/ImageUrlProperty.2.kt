package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective handle on imageUrl. A receiver that is not RenbeNoOfferLtoRealm throws
 * ClassCastException.
 */
object ImageUrlProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "imageUrl", "getImageUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).imageUrl

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).imageUrl = value as String?
    }
}
