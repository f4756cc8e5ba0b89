/*
 * Exposes ResponseItemRealm.rank, stored as a String, as a mutable property reference whose get
 * and set cast the receiver first.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class RankProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "rank", "getRank()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = RankProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).rank
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).rank = value as String }
}
