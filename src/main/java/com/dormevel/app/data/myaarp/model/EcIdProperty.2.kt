/*
 * Mutable property reference over ecId of NextBestExperienceArticleRealm, forwarding get and set
 * to the property itself.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EcIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "ecId",
    "getEcId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).ecId

    /**
     * Only a String or null can be written; anything else throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).ecId = value as String?
    }

}
