/*
 * Singleton mutable property reference for UserRealm.dateOfBirth; both accessors cast the receiver
 * to UserRealm, and set throws unless given a non-null String value.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DateOfBirthProperty : MutablePropertyReference1Impl(UserRealm::class.java, "dateOfBirth", "getDateOfBirth()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).dateOfBirth
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).dateOfBirth = value as String }
}
