/*
 * Reads or writes ArticleRealm.rewardsId on whichever article is passed, through a mutable
 * property reference.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RewardsIdProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "rewardsId", "getRewardsId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).rewardsId
    }

    /**
     * Null or non-String values throw at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).rewardsId = value as String
    }
}
