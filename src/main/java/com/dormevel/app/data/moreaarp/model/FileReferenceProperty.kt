/*
 * Mutable property reference over ArticleRealm.fileReference, reading or assigning the field on
 * the receiver each call supplies.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FileReferenceProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "fileReference", "getFileReference()Ljava/lang/String;", 0
) {
    /**
     * A receiver of another type fails the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).fileReference
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).fileReference = value as String
    }
}
