/*
 * Wraps ResponseItemRealm.banner as a mutable property reference whose get and set cast the
 * receiver and then read or assign the field.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class BannerProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "banner", "getBanner()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = BannerProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).banner
    /**
     * A null or non-String value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).banner = value as String }
}
