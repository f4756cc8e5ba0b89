/*
 * Exposes konnex of NextBestExperienceActionRealm through get and set on an untyped receiver; set
 * assigns the value only after casting it to non-null String.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object KonnexProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "konnex",
    "getKonnex()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).konnex
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).konnex = value as String }
}
