/*
 * Wraps pointsEarned of DailyRewardsRealm in a mutable property reference whose get and set
 * delegate to the receiver, with one shared instance.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class PointsEarnedProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "pointsEarned",
    "getPointsEarned()Ljava/lang/Integer;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).pointsEarned
    /**
     * A null value is stored as is because the cast targets Int?, and any non-Int value fails.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).pointsEarned = (value as Int?)
    }

    companion object {
        @JvmField
        val INSTANCE = PointsEarnedProperty()
    }
}
