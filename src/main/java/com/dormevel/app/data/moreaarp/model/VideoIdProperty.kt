/*
 * Reads and writes ArticleRealm.videoID for any receiver through a mutable property reference.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VideoIdProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "videoID", "getVideoID()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).videoID
    }

    /**
     * Only a non-null String can be assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).videoID = value as String
    }
}
