/*
 * Property reference for CategoryRealm.deeplinkParamValue; get and set cast the untyped receiver
 * to CategoryRealm and access the property directly.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeeplinkParamValueProperty : MutablePropertyReference1Impl(CategoryRealm::class.java, "deeplinkParamValue", "getDeeplinkParamValue()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CategoryRealm).deeplinkParamValue

    /**
     * Null passes the String? cast and is stored as is, while a value of any other non-String type
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CategoryRealm).deeplinkParamValue = value as String?
    }
}
