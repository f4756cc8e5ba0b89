/*
 * Reads and writes categoryUrl on a NextBestExperienceActionRealm through the property-reference
 * interface, whose JVM getter descriptor names a String return; set accepts only non-null Strings.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object CategoryUrlProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "categoryUrl",
    "getCategoryUrl()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).categoryUrl
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).categoryUrl = value as String }
}
