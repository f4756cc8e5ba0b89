/*
 * Singleton mutable property reference for UserRealm.membershipType; both accessors cast the
 * receiver to UserRealm, and set throws unless given a non-null String value.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MembershipTypeProperty : MutablePropertyReference1Impl(UserRealm::class.java, "membershipType", "getMembershipType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).membershipType
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).membershipType = value as String }
}
