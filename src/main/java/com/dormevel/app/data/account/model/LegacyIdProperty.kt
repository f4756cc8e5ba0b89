package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property handle for UserRealm.legacyId; get and set cast the receiver, so any other type throws
 * ClassCastException.
 */
class LegacyIdProperty : MutablePropertyReference1Impl(
    UserRealm::class.java,
    "legacyId",
    "getLegacyId()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val instance = LegacyIdProperty()
    }

    override fun get(thisRef: Any?): Any? = (thisRef as UserRealm).legacyId

    override fun set(thisRef: Any?, value: Any?) {
        (thisRef as UserRealm).legacyId = value as String
    }
}
