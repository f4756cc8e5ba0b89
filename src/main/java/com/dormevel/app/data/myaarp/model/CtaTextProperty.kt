/*
 * Binds ctaText of NextBestExperienceActionRealm to a mutable property reference; get returns the
 * current String and set casts its value to non-null String before assigning.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object CtaTextProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "ctaText",
    "getCtaText()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).ctaText
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).ctaText = value as String }
}
