/*
 * Mutable property reference for ArticleRealm.imagePath; each get or set casts its receiver to
 * ArticleRealm.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ImagePathProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "imagePath", "getImagePath()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).imagePath
    }

    /**
     * A null value throws at the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).imagePath = value as String
    }
}
