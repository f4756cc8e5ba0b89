/*
 * Singleton mutable property reference for UserRealm.zip; the receiver must be a UserRealm, and
 * set throws unless given a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZipProperty : MutablePropertyReference1Impl(UserRealm::class.java, "zip", "getZip()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).zip
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).zip = value as String }
}
