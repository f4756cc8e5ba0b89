/*
 * Singleton mutable property reference for UserRealm.isApplePurchase; get and set cast the
 * receiver to UserRealm, and set accepts only a non-null String.
 */
package com.dormevel.app.data.account.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ApplePurchaseProperty : MutablePropertyReference1Impl(UserRealm::class.java, "isApplePurchase", "isApplePurchase()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserRealm).isApplePurchase
    override fun set(receiver: Any?, value: Any?) { (receiver as UserRealm).isApplePurchase = value as String }
}
