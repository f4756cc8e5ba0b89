/*
 * Mutable property reference over ArticleRealm.rewardsPoints, which the getter signature and
 * setter cast both handle as a String, not a number.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RewardsPointsProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "rewardsPoints", "getRewardsPoints()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).rewardsPoints
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).rewardsPoints = value as String
    }
}
