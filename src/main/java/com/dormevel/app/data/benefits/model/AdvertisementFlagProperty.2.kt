/*
 * Exposes advertisementFlag of RenbeNoOfferLtoRealm as a mutable property reference: get and set
 * cast the receiver, and set casts the value to String?, so a wrong receiver type or a non-String
 * value throws.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AdvertisementFlagProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "advertisementFlag", "getAdvertisementFlag()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).advertisementFlag

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).advertisementFlag = value as String?
    }
}
