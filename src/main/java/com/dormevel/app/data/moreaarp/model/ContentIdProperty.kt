/*
 * Mutable property reference for ArticleRealm.contentId; get and set both cast the receiver to
 * ArticleRealm first.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ContentIdProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "contentId", "getContentId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).contentId
    }

    /**
     * Assigning null fails the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).contentId = value as String
    }
}
