/*
 * Singleton mutable property reference for UserRealm.autoRenew; both accessors cast the receiver
 * to UserRealm, and set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AutoRenewProperty : MutablePropertyReference1Impl(UserRealm::class.java, "autoRenew", "getAutoRenew()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).autoRenew
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).autoRenew = value as String }
}
