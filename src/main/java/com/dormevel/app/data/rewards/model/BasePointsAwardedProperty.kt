/*
 * Gives get and set access to basePointsAwarded on a DailyRewardsRealm through a property
 * reference object, with one shared instance kept in the companion.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class BasePointsAwardedProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "basePointsAwarded",
    "getBasePointsAwarded()Ljava/lang/Integer;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).basePointsAwarded
    /**
     * Int? accepts null; a receiver that is not a DailyRewardsRealm, or a value that is not an
     * Int, fails the cast.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).basePointsAwarded = (value as Int?)
    }

    companion object {
        @JvmField
        val INSTANCE = BasePointsAwardedProperty()
    }
}
