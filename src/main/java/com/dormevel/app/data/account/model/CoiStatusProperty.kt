/*
 * Singleton mutable property reference for UserRealm.coiStatus; both accessors cast the receiver
 * to UserRealm, and set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CoiStatusProperty : MutablePropertyReference1Impl(UserRealm::class.java, "coiStatus", "getCoiStatus()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).coiStatus
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).coiStatus = value as String }
}
