/*
 * Property reference for rank on NextBestExperienceArticleRealm, typed as String, with accessors
 * forwarding straight to the property.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RankProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "rank",
    "getRank()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).rank

    /**
     * Accepts a String or null value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).rank = value as String?
    }

}
