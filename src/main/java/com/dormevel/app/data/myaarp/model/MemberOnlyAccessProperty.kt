/*
 * Mutable property reference for memberOnlyAccess of NextBestExperienceArticleRealm; its accessors
 * read and write the String property directly.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MemberOnlyAccessProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "memberOnlyAccess",
    "getMemberOnlyAccess()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).memberOnlyAccess

    /**
     * Null is written as is; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).memberOnlyAccess = value as String?
    }

}
