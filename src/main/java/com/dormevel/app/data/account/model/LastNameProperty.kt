/*
 * Wraps UserRealm's lastName as a mutable property reference; get and set cast their arguments, so
 * mismatched types fail at runtime.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class LastNameProperty : MutablePropertyReference1Impl(
    UserRealm::class.java,
    "lastName",
    "getLastName()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val instance = LastNameProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as UserRealm).lastName

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserRealm).lastName = value as String
    }
}
