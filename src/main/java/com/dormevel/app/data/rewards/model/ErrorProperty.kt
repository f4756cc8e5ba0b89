/*
 * Wraps the error property of DailyRewardsRealm, which holds a DailyRewardsErrorRealm, as a
 * mutable property reference with a single shared instance.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ErrorProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "error",
    "getError()Lcom/dormevel/app/data/rewards/model/DailyRewardsErrorRealm;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).error
    /**
     * The nullable cast stores null as is, while an object of any other type fails the cast before
     * the write.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).error = (value as DailyRewardsErrorRealm?)
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorProperty()
    }
}
