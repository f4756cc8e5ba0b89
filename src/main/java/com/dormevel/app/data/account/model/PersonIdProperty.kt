/*
 * Acts as a reusable mutable property reference to UserRealm's personId, resolving the untyped
 * receiver and value by casting before each access.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PersonIdProperty : MutablePropertyReference1Impl(
    UserRealm::class.java,
    "personId",
    "getPersonId()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val instance = PersonIdProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as UserRealm).personId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserRealm).personId = value as String
    }
}
