/*
 * Mutable property reference exposing title of NextBestExperienceArticleRealm, whose get and set
 * access the property directly.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TitleProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0,
) {
    /**
     * Reads title from the cast receiver; a receiver of any other type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).title

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).title = value as String?
    }

}
