/*
 * Reflective mutable reference to the category property of NextBestExperienceArticleRealm, reading
 * and writing it straight through the object.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CategoryProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "category",
    "getCategory()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).category

    /**
     * Null passes the cast; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).category = value as String?
    }

}
