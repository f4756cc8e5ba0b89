/*
 * Reflective accessor pair for the image property of NextBestExperienceArticleRealm, built as a
 * mutable property reference.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ImageProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "image",
    "getImage()Ljava/lang/String;",
    0,
) {
    /**
     * Reads image straight from the cast receiver; a receiver of another type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).image

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).image = value as String?
    }

}
