/*
 * Property reference for ResponseItemRealm.disclaimerText, so generic code can get or set the text
 * through the shared INSTANCE.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class DisclaimerTextProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "disclaimerText", "getDisclaimerText()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = DisclaimerTextProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).disclaimerText
    /**
     * Setting null fails at the String cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).disclaimerText = value as String }
}
