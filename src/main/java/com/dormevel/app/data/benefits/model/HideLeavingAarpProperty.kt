package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective handle on hideLeavingAARP. get and set throw ClassCastException unless the receiver
 * is RenbeNoOfferLtoRealm.
 */
object HideLeavingAarpProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "hideLeavingAARP", "getHideLeavingAARP()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).hideLeavingAARP

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).hideLeavingAARP = value as String?
    }
}
