/*
 * Property reference giving untyped get and set access to CategoryRealm.tagId.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TagIdProperty : MutablePropertyReference1Impl(CategoryRealm::class.java, "tagId", "getTagId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CategoryRealm).tagId

    /**
     * Null is accepted by the String? cast; values of other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CategoryRealm).tagId = value as String?
    }
}
