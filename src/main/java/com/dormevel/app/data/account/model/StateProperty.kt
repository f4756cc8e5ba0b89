/*
 * Singleton mutable property reference for UserRealm.state; the receiver must be a UserRealm, and
 * set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StateProperty : MutablePropertyReference1Impl(UserRealm::class.java, "state", "getState()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).state
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).state = value as String }
}
