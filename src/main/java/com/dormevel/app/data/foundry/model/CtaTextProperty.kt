/*
 * Reads and writes ResponseItemRealm.ctaText through a property reference object.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CtaTextProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "ctaText", "getCtaText()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = CtaTextProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).ctaText
    /**
     * The cast to non-null String means set rejects null and any non-String value with an
     * exception.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).ctaText = value as String }
}
