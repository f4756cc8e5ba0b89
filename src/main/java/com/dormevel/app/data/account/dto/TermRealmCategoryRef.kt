/*
 * Wraps TermRealm's nullable String property category as a mutable property reference whose get
 * and set read and write it directly.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermRealmCategoryRef : MutablePropertyReference1Impl(
    TermRealm::class.java,
    "category",
    "getCategory()Ljava/lang/String;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as TermRealm).category
    }

    /**
     * A null value passes the cast, but a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermRealm).category = value as String?
    }
}
