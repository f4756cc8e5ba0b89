package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property handle for UserRealm.lastName; get and set cast the receiver, so any other type throws
 * ClassCastException.
 */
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

    override fun get(thisRef: Any?): Any? = (thisRef as UserRealm).lastName

    override fun set(thisRef: Any?, value: Any?) {
        (thisRef as UserRealm).lastName = value as String
    }
}
