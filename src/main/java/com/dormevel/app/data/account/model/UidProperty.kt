/*
 * Singleton mutable property reference for UserRealm.uid; the receiver must be a UserRealm, and
 * set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UidProperty : MutablePropertyReference1Impl(UserRealm::class.java, "uid", "getUid()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).uid
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).uid = value as String }
}
