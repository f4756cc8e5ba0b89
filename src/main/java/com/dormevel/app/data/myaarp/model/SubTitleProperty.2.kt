/*
 * Mutable property reference to subTitle of NextBestExperienceArticleRealm; get and set cast the
 * receiver and use the property.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubTitleProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "subTitle",
    "getSubTitle()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).subTitle

    /**
     * A non-String value throws; null is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).subTitle = value as String?
    }

}
