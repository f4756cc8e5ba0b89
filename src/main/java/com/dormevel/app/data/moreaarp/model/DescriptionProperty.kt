/*
 * Reads and writes ArticleRealm.description through a mutable property reference whose receiver is
 * passed on each call.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DescriptionProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "description", "getDescription()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).description
    }

    /**
     * A null or non-String value throws before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).description = value as String
    }
}
