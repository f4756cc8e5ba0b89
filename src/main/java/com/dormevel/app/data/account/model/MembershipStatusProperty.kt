/*
 * Singleton mutable property reference for UserRealm.membershipStatus, a String; both accessors
 * cast the receiver to UserRealm, and set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MembershipStatusProperty : MutablePropertyReference1Impl(UserRealm::class.java, "membershipStatus", "getMembershipStatus()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).membershipStatus
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).membershipStatus = value as String }
}
