/*
 * Wraps TermRealm's nullable String property termsAndConditions as a mutable property reference
 * whose get and set read and write it directly.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermRealmTermsAndConditionsRef : MutablePropertyReference1Impl(
    TermRealm::class.java,
    "termsAndConditions",
    "getTermsAndConditions()Ljava/lang/String;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as TermRealm).termsAndConditions
    }

    /**
     * A null value passes the cast, but a non-String value, or a receiver that is not a TermRealm,
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermRealm).termsAndConditions = value as String?
    }
}
