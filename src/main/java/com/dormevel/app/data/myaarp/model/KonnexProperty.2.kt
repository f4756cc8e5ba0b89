/*
 * Mutable property reference to konnex on NextBestExperienceArticleRealm, with get and set
 * forwarding to that property.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object KonnexProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "konnex",
    "getKonnex()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).konnex

    /**
     * The value cast allows null and rejects non-String values.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).konnex = value as String?
    }

}
