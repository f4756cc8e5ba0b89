/*
 * Singleton mutable property reference for UserRealm.country; both accessors cast the receiver to
 * UserRealm, and set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CountryProperty : MutablePropertyReference1Impl(UserRealm::class.java, "country", "getCountry()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).country
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).country = value as String }
}
