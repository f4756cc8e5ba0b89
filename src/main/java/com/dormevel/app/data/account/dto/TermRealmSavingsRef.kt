/*
 * Wraps TermRealm's nullable String property savings as a mutable property reference whose get and
 * set read and write it directly.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermRealmSavingsRef : MutablePropertyReference1Impl(
    TermRealm::class.java,
    "savings",
    "getSavings()Ljava/lang/String;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as TermRealm).savings
    }

    /**
     * A null value passes the cast, but a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermRealm).savings = value as String?
    }
}
