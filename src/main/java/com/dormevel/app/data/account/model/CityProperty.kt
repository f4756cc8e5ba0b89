/*
 * Singleton mutable property reference for UserRealm.city; the receiver must be a UserRealm, and
 * set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CityProperty : MutablePropertyReference1Impl(UserRealm::class.java, "city", "getCity()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).city
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).city = value as String }
}
