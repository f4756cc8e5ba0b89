/*
 * Lets callers read and write ResponseItemRealm.category through the shared INSTANCE, and a
 * receiver of any other type makes get or set throw on the cast.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CategoryProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "category", "getCategory()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = CategoryProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).category
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).category = value as String }
}
