/*
 * Exposes memberBonusPointsAwarded of DailyRewardsRealm as a mutable property reference, so the
 * field can be read or written through one shared object instead of by direct access.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class MemberBonusPointsAwardedProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "memberBonusPointsAwarded",
    "getMemberBonusPointsAwarded()Ljava/lang/Integer;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).memberBonusPointsAwarded
    /**
     * The receiver is cast before the value, and the Int? cast admits null.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).memberBonusPointsAwarded = (value as Int?)
    }

    companion object {
        @JvmField
        val INSTANCE = MemberBonusPointsAwardedProperty()
    }
}
