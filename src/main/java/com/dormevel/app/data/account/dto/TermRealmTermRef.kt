/*
 * Wraps TermRealm's nullable Int property term as a mutable property reference whose get and set
 * read and write it directly.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermRealmTermRef : MutablePropertyReference1Impl(
    TermRealm::class.java,
    "term",
    "getTerm()Ljava/lang/Integer;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as TermRealm).term
    }

    /**
     * A null value passes the cast, but a non-Int value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermRealm).term = value as Int?
    }
}
