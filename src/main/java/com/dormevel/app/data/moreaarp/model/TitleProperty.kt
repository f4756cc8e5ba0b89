/*
 * Reads and writes ArticleRealm.title on a per-call receiver through a mutable property reference.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TitleProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "title", "getTitle()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).title
    }

    /**
     * A null value fails the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).title = value as String
    }
}
