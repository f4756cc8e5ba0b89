/*
 * Property reference for NextBestExperienceActionRealm.category; a receiver of any other type
 * fails the cast in get or set, and set rejects null values.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object CategoryProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "category",
    "getCategory()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).category
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).category = value as String }
}
