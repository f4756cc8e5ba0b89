/*
 * Mutable property reference over ArticleRealm.videoTime, handled as a String by both the getter
 * signature and the setter cast.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VideoTimeProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "videoTime", "getVideoTime()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).videoTime
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).videoTime = value as String
    }
}
