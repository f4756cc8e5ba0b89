/*
 * Exposes the timestamp property of DailyRewardsRealm as a shared mutable property reference whose
 * get and set act on the receiver.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class TimestampProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "timestamp",
    "getTimestamp()Ljava/lang/String;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).timestamp
    /**
     * Casting to non-null String means null cannot be stored through this reference, and the cast
     * fails instead.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).timestamp = (value as String)
    }

    companion object {
        @JvmField
        val INSTANCE = TimestampProperty()
    }
}
