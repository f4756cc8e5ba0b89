/*
 * Wraps modelId of NextBestExperienceArticleRealm as a mutable property reference that forwards
 * get and set to the property.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ModelIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "modelId",
    "getModelId()Ljava/lang/String;",
    0,
) {
    /**
     * The receiver cast throws if the receiver is not that class.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).modelId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).modelId = value as String?
    }

}
