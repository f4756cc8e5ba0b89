/*
 * Singleton mutable property reference for UserRealm.streetAddress; both accessors cast the
 * receiver to UserRealm, and set throws unless given a non-null String value.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StreetAddressProperty : MutablePropertyReference1Impl(UserRealm::class.java, "streetAddress", "getStreetAddress()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).streetAddress
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).streetAddress = value as String }
}
