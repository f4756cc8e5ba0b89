/*
 * Mutable property reference over publishDate of NextBestExperienceArticleRealm, a String property
 * read and written directly by get and set.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PublishDateProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "publishDate",
    "getPublishDate()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).publishDate

    /**
     * Null passes; values of any other non-String type fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).publishDate = value as String?
    }

}
