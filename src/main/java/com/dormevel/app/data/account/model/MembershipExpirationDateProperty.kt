/*
 * Singleton mutable property reference for UserRealm.membershipExpirationDate, stored as a String;
 * both accessors cast the receiver to UserRealm, and set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MembershipExpirationDateProperty : MutablePropertyReference1Impl(UserRealm::class.java, "membershipExpirationDate", "getMembershipExpirationDate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).membershipExpirationDate
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).membershipExpirationDate = value as String }
}
