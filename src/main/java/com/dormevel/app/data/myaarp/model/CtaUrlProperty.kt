/*
 * Mutable property reference over NextBestExperienceActionRealm.ctaUrl: both methods cast the
 * untyped receiver, and set throws on a null or non-String value instead of assigning.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object CtaUrlProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "ctaUrl",
    "getCtaUrl()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).ctaUrl
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).ctaUrl = value as String }
}
