/*
 * Exposes the limited flag of DailyRewardsRealm as a mutable property reference, where get returns
 * the receiver's current value, which may be null.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class LimitedProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "limited",
    "getLimited()Ljava/lang/Boolean;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).limited
    /**
     * A null value is written through unchanged, and a value of any other type fails the cast
     * before the property is touched.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).limited = (value as Boolean?)
    }

    companion object {
        @JvmField
        val INSTANCE = LimitedProperty()
    }
}
