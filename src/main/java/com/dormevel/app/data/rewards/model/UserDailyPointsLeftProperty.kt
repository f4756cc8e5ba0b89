/*
 * Exposes userDailyPointsLeft of DailyRewardsRealm as a mutable property reference, reading and
 * writing the receiver's value through one shared instance.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class UserDailyPointsLeftProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "userDailyPointsLeft",
    "getUserDailyPointsLeft()Ljava/lang/Integer;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).userDailyPointsLeft
    /**
     * The Int? cast lets null be written, and any other type, or a receiver of the wrong class,
     * fails the cast.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).userDailyPointsLeft = (value as Int?)
    }

    companion object {
        @JvmField
        val INSTANCE = UserDailyPointsLeftProperty()
    }
}
