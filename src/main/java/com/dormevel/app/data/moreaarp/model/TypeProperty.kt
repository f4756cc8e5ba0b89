/*
 * Mutable property reference over ArticleRealm.type; get and set cast their receiver to
 * ArticleRealm and throw otherwise.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TypeProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "type", "getType()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).type
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).type = value as String
    }
}
