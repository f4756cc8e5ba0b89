/*
 * Wraps ResponseItemRealm.iconAlt as a mutable property reference, and both get and set cast the
 * receiver first, so passing any other object throws.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IconAltProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "iconAlt", "getIconAlt()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = IconAltProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).iconAlt
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).iconAlt = value as String }
}
