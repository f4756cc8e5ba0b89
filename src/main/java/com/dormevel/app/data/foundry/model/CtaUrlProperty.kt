/*
 * Mutable property reference for ResponseItemRealm.ctaUrl: get returns the field as Any?, and set
 * casts the value to String before assigning it to the receiver.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CtaUrlProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "ctaUrl", "getCtaUrl()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = CtaUrlProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).ctaUrl
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).ctaUrl = value as String }
}
