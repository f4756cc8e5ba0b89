package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective get and set for the title of NextBestExperienceActionRealm; a receiver of another
 * class, or a null or non-String value in set, fails the cast.
 */
public object TitleProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).title
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).title = value as String }
}
