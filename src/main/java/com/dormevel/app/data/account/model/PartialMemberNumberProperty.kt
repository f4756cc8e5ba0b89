/*
 * Singleton mutable property reference for UserRealm.partialMemberNumber, a String; both accessors
 * cast the receiver to UserRealm, and set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PartialMemberNumberProperty : MutablePropertyReference1Impl(UserRealm::class.java, "partialMemberNumber", "getPartialMemberNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).partialMemberNumber
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).partialMemberNumber = value as String }
}
