/*
 * Mutable property reference for the image field of NextBestExperienceActionRealm, read by casting
 * the receiver and written only with a value cast to non-null String.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object ImageProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "image",
    "getImage()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).image
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).image = value as String }
}
