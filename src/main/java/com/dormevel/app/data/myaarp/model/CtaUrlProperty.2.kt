/*
 * Wraps the ctaUrl property of NextBestExperienceArticleRealm in a mutable property reference that
 * reads and writes it directly.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CtaUrlProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "ctaUrl",
    "getCtaUrl()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).ctaUrl

    /**
     * Null is stored as given; a non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).ctaUrl = value as String?
    }

}
