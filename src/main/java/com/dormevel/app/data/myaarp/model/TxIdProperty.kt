package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Exposes txId of NextBestExperienceActionRealm as a mutable property reference, reading from the
 * cast receiver and writing a value that must be a non-null String.
 */
public object TxIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "txId",
    "getTxId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).txId
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).txId = value as String }
}
