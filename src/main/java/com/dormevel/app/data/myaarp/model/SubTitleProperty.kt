package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference for subTitle on NextBestExperienceActionRealm; get returns the field
 * from the cast receiver and set assigns only a non-null String value.
 */
public object SubTitleProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "subTitle",
    "getSubTitle()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).subTitle
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).subTitle = value as String }
}
