/*
 * Singleton mutable property reference giving untyped read and write access to memberExclusiveFlag
 * on a RenbeNoOfferRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MemberExclusiveFlagProperty : MutablePropertyReference1Impl(RenbeNoOfferRealm::class.java, "memberExclusiveFlag", "getMemberExclusiveFlag()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as RenbeNoOfferRealm).memberExclusiveFlag
    }

    /**
     * Null is stored as is; a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RenbeNoOfferRealm).memberExclusiveFlag = value as String?
    }
}
