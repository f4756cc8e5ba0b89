/*
 * Reflective accessor pair for imageAlt on NextBestExperienceActionRealm; any receiver that is not
 * that class fails the cast, and set refuses null or non-String values.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object ImageAltProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "imageAlt",
    "getImageAlt()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).imageAlt
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).imageAlt = value as String }
}
