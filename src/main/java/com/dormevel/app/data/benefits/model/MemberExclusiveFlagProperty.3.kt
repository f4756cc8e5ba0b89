/*
 * Mutable property reference for OfferRealm.memberExclusiveFlag, a nullable String read and
 * written on a receiver cast to OfferRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MemberExclusiveFlagProperty : MutablePropertyReference1Impl(
    OfferRealm::class.java,
    "memberExclusiveFlag",
    "getMemberExclusiveFlag()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OfferRealm).memberExclusiveFlag
    }

    /**
     * A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferRealm).memberExclusiveFlag = value as String?
    }
}
