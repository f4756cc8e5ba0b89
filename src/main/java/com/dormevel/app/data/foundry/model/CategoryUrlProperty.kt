/*
 * Provides a mutable property reference to ResponseItemRealm.categoryUrl, passing the JVM getter
 * signature to the superclass and exposing one shared INSTANCE as a static field.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CategoryUrlProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "categoryUrl", "getCategoryUrl()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = CategoryUrlProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).categoryUrl
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).categoryUrl = value as String }
}
