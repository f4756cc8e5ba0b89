/*
 * Provides a mutable property reference to DailyRewardsRealm.id, with get and set delegating
 * directly to the receiver.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IdProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).id
    /**
     * The cast is to non-null String, so an id can never be set to null through this reference.
     */
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).id = (value as String)
    }

    companion object {
        @JvmField
        val INSTANCE = IdProperty()
    }
}
