/*
 * Exposes id of NextBestExperienceArticleRealm through a mutable property reference whose
 * accessors cast the receiver and use the field directly.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object IdProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).id

    /**
     * Casting value to String? lets null through.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).id = value as String?
    }

}
