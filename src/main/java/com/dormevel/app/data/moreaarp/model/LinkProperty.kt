/*
 * Reads and writes ArticleRealm.link on a per-call receiver through a mutable property reference.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LinkProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "link", "getLink()Ljava/lang/String;", 0
) {
    /**
     * Throws if the receiver is not an ArticleRealm.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).link
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).link = value as String
    }
}
