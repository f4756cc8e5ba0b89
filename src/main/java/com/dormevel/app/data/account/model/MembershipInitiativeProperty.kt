/*
 * Singleton mutable property reference for UserRealm.membershipInitiative, stored as a String;
 * both accessors cast the receiver to UserRealm, and set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MembershipInitiativeProperty : MutablePropertyReference1Impl(UserRealm::class.java, "membershipInitiative", "getMembershipInitiative()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).membershipInitiative
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).membershipInitiative = value as String }
}
