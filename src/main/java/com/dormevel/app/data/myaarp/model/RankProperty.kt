package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to rank on NextBestExperienceActionRealm, declared with a String getter
 * descriptor; set casts to non-null String, so a null value throws rather than clearing.
 */
public object RankProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "rank",
    "getRank()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).rank
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).rank = value as String }
}
