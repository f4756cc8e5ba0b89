/*
 * Wraps ResponseItemRealm.shortTitle in a mutable property reference, and set needs a non-null
 * String value and a ResponseItemRealm receiver or the cast throws.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ShortTitleProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "shortTitle", "getShortTitle()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = ShortTitleProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).shortTitle
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).shortTitle = value as String }
}
