/*
 * Gives UserRealm's firstName a reusable mutable property reference, held once in the companion
 * instance.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FirstNameProperty : MutablePropertyReference1Impl(
    UserRealm::class.java,
    "firstName",
    "getFirstName()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val instance = FirstNameProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as UserRealm).firstName

    /**
     * Both casts throw for a non-UserRealm receiver or a non-String value, null included.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserRealm).firstName = value as String
    }
}
