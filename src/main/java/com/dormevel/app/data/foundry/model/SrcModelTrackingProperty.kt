/*
 * Mutable property reference for ResponseItemRealm.srcModelTracking that lets code read or write
 * this String through the shared INSTANCE, and a null or non-String value makes set throw.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SrcModelTrackingProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "srcModelTracking", "getSrcModelTracking()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = SrcModelTrackingProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).srcModelTracking
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).srcModelTracking = value as String }
}
