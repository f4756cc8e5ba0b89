/*
 * Wraps the id property of NextBestExperienceActionRealm as a mutable property reference, reading
 * through a receiver cast and writing only non-null String values.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object IdProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).id
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).id = value as String }
}
