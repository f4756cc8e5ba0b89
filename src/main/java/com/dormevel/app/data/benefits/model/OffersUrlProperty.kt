/*
 * Property reference for the CategoryRealm property getOffersUrl, with get and set going straight
 * to that property on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OffersUrlProperty : MutablePropertyReference1Impl(CategoryRealm::class.java, "getOffersUrl", "getGetOffersUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CategoryRealm).getOffersUrl

    /**
     * Writes null or a String; a value of any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CategoryRealm).getOffersUrl = value as String?
    }
}
