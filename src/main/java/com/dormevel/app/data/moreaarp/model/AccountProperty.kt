/*
 * Reads and writes ArticleRealm.account for any receiver through a mutable property reference.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AccountProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "account", "getAccount()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).account
    }

    /**
     * A null or non-String value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).account = value as String
    }
}
