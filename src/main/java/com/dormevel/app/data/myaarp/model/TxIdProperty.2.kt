/*
 * Reflective mutable reference to txId on NextBestExperienceArticleRealm, forwarding both
 * accessors to that property.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TxIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceArticleRealm::class.java,
    "txId",
    "getTxId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceArticleRealm).txId

    /**
     * Null and String values are accepted; any others fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceArticleRealm).txId = value as String?
    }

}
