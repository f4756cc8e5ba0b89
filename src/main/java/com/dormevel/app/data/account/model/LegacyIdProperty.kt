/*
 * Provides one shared mutable property reference for UserRealm's legacyId, reading and writing it
 * through casts of the untyped receiver and value.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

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

    override fun get(receiver: Any?): Any? = (receiver as UserRealm).legacyId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserRealm).legacyId = value as String
    }
}
