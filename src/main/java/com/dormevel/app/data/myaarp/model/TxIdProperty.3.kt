package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * txId may be null both ways; writes accept String or null, and anything else throws
 * ClassCastException.
 */
object TxIdProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "txId", "getTxId()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).txId
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).txId = value as String?
    }
}
