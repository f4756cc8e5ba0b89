/*
 * Singleton mutable property reference for UserRealm.enrollDate; both accessors cast the receiver
 * to UserRealm, and set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EnrollDateProperty : MutablePropertyReference1Impl(UserRealm::class.java, "enrollDate", "getEnrollDate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).enrollDate
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).enrollDate = value as String }
}
