package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference over ArticleRealm.canonicalUrl, applying get and set to the receiver
 * given on each call.
 */
object CanonicalUrlProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "canonicalUrl", "getCanonicalUrl()Ljava/lang/String;", 0
) {
    /**
     * Throws when the receiver is not an ArticleRealm.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).canonicalUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).canonicalUrl = value as String
    }
}
