/*
 * Gives reflective get and set access to the konnex string of NextBestExperienceOfferRealm, with
 * one instance kept in the companion.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class NextBestExperienceOfferKonnexProperty : MutablePropertyReference1Impl(
    NextBestExperienceOfferRealm::class.java,
    "konnex",
    "getKonnex()Ljava/lang/String;",
    0
) {
    public override operator fun get(receiver: Any?): Any? = (receiver as NextBestExperienceOfferRealm).konnex
    /**
     * Both casts run before the write, so a non-String value or a receiver of another type throws
     * ClassCastException.
     */
    public override operator fun set(receiver: Any?, value: Any?): Unit {
        (receiver as NextBestExperienceOfferRealm).konnex = value as String?
    }

    companion object {
        @JvmStatic
        val instance: NextBestExperienceOfferKonnexProperty = NextBestExperienceOfferKonnexProperty()
    }
}
