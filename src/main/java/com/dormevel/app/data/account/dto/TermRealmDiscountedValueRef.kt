/*
 * Wraps TermRealm's nullable Double property discountedValue as a mutable property reference whose
 * get and set read and write it directly.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TermRealmDiscountedValueRef : MutablePropertyReference1Impl(
    TermRealm::class.java,
    "discountedValue",
    "getDiscountedValue()Ljava/lang/Double;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as TermRealm).discountedValue
    }

    /**
     * A null value passes the cast, but a non-Double value, including an Int, throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TermRealm).discountedValue = value as Double?
    }
}
