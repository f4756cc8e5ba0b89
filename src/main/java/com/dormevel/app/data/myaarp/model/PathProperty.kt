/*
 * Reads and writes NextBestExperienceOfferRealm.path through a single shared property reference;
 * the casts throw ClassCastException for a wrong receiver or a non-String value, and null is kept.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PathProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "path", "getPath()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).path
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).path = value as String?
    }
}
