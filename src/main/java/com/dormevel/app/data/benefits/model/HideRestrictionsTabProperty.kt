/*
 * Exposes hideRestrictionsTab of RenbeNoOfferLtoRealm as a mutable property reference: get and set
 * cast the receiver, and set casts the value to String?, so a wrong receiver or a non-String value
 * throws.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HideRestrictionsTabProperty :
    MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java, "hideRestrictionsTab", "getHideRestrictionsTab()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RenbeNoOfferLtoRealm).hideRestrictionsTab

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RenbeNoOfferLtoRealm).hideRestrictionsTab = value as String?
    }
}
