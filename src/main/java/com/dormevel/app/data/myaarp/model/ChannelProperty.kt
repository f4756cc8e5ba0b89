/*
 * Mutable property reference for the channel field of NextBestExperienceArticleRealm; get and set
 * go directly to that field.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChannelProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "channel",
    "getChannel()Ljava/lang/String;",
    0,
) {
    /**
     * A receiver of any other type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).channel

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).channel = value as String?
    }

}
