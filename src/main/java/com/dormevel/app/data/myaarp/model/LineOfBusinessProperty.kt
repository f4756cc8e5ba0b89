/*
 * Reads and writes NextBestExperienceOfferRealm.lineOfBusiness through one shared property
 * reference object; a receiver of any other type or a non-String value throws ClassCastException,
 * while null passes through unchanged.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LineOfBusinessProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "lineOfBusiness", "getLineOfBusiness()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).lineOfBusiness
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).lineOfBusiness = value as String?
    }
}
