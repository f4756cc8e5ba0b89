/*
 * Provides a second mutable property reference bound to the same id property and getter signature
 * as IdProperty, with get and set delegating to the receiver.
 */
package com.dormevel.app.data.rewards.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IdReferenceProperty : MutablePropertyReference1Impl(
    DailyRewardsRealm::class.java as Class<DailyRewardsRealm>,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    @Suppress("unused", "UNCHECKED_CAST") override fun get(receiver: Any?): Any? = (receiver as DailyRewardsRealm).id
    @Suppress("unused", "UNCHECKED_CAST") override fun set(receiver: Any?, value: Any?): Unit { (receiver as DailyRewardsRealm).id = (value as String)
    }

    companion object {
        @JvmField
        val INSTANCE = IdReferenceProperty()
    }
}
