/*
 * Property reference for ResponseItemRealm.modelId that lets generic code read or write the field
 * through INSTANCE, casting both the receiver and the value on each call.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ModelIdProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "modelId", "getModelId()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = ModelIdProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).modelId
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).modelId = value as String }
}
