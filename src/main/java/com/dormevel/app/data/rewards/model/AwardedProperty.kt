/*
 * Exposes the awarded flag of DailyRewardsRealm as a shared mutable property reference whose get
 * and set go straight to the receiver's property.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class AwardedProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "awarded",
    "getAwarded()Ljava/lang/Boolean;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).awarded
    /**
     * Casting to Boolean? lets null through, so the flag can be emptied as well as set true or
     * false.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).awarded = (value as Boolean?)
    }

    companion object {
        @JvmField
        val INSTANCE = AwardedProperty()
    }
}
