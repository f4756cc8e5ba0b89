/*
 * Exposes ArticleRealm.imageAltText as a mutable property reference, so get and set act on any
 * article passed in.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ImageAltTextProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "imageAltText", "getImageAltText()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).imageAltText
    }

    /**
     * The value must be a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).imageAltText = value as String
    }
}
