/*
 * Mutable property reference for imageAlt on NextBestExperienceArticleRealm; get and set cast the
 * receiver and use the property directly.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ImageAltProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "imageAlt",
    "getImageAlt()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).imageAlt

    /**
     * Non-String values throw; null is kept.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).imageAlt = value as String?
    }

}
