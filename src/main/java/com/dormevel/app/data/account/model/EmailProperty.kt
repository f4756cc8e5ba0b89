/*
 * Exposes UserRealm's email as a mutable Kotlin property reference whose shared instance reads it
 * by casting the receiver to UserRealm and writes only String values.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class EmailProperty : MutablePropertyReference1Impl(
    UserRealm::class.java,
    "email",
    "getEmail()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val instance = EmailProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as UserRealm).email

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserRealm).email = value as String
    }
}
