/*
 * Exposes ArticleRealm.videoTitle as a mutable property reference acting on the receiver given at
 * each call.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object VideoTitleProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "videoTitle", "getVideoTitle()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).videoTitle
    }

    /**
     * A receiver or value of the wrong type throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).videoTitle = value as String
    }
}
