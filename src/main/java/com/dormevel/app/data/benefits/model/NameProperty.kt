/*
 * Property reference giving untyped get and set access to CategoryRealm.name.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NameProperty : MutablePropertyReference1Impl(CategoryRealm::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CategoryRealm).name

    /**
     * Null is accepted by the String? cast; values of other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CategoryRealm).name = value as String?
    }
}
