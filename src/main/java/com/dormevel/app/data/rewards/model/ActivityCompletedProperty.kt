/*
 * Exposes the activityCompleted property of DailyRewardsRealm as a shared mutable property
 * reference whose get and set act directly on the receiver object.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ActivityCompletedProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "activityCompleted",
    "getActivityCompleted()Ljava/lang/String;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).activityCompleted
    /**
     * The value is cast to non-null String, so passing null fails here before the property is
     * written.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).activityCompleted = (value as String)
    }

    companion object {
        @JvmField
        val INSTANCE = ActivityCompletedProperty()
    }
}
