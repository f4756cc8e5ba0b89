/*
 * Reads and writes ResponseItemRealm.id through a property reference, and set accepts only a
 * non-null String, so this path cannot null the id.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IdProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "id", "getId()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = IdProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).id
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).id = value as String }
}
