/*
 * Exposes ResponseItemRealm.icon as a mutable property reference with a shared INSTANCE that Java
 * code reads as a static field.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IconProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "icon", "getIcon()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = IconProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).icon
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).icon = value as String }
}
