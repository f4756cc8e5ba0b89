/*
 * Singleton mutable property reference for UserRealm.userName; both accessors cast the receiver to
 * UserRealm, and set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserNameProperty : MutablePropertyReference1Impl(UserRealm::class.java, "userName", "getUserName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).userName
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).userName = value as String }
}
