/*
 * Wraps TermRealm's nullable String property rate as a mutable property reference whose get and
 * set read and write it directly.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermRealmRateRef : MutablePropertyReference1Impl(
    TermRealm::class.java,
    "rate",
    "getRate()Ljava/lang/String;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as TermRealm).rate
    }

    /**
     * A null value passes the cast, but a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermRealm).rate = value as String?
    }
}
