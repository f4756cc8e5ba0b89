/*
 * Gives reflective get and set access to the ecId string of NextBestExperienceOfferRealm, through
 * one instance shared from the companion.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class NextBestExperienceOfferEcIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceOfferRealm::class.java,
    "ecId",
    "getEcId()Ljava/lang/String;",
    0
) {
    public override operator fun get(receiver: Any?): Any? = (receiver as NextBestExperienceOfferRealm).ecId
    /**
     * The receiver cast throws ClassCastException for any other type; the value may be null or a
     * String.
     */
    public override operator fun set(receiver: Any?, value: Any?): Unit {
        (receiver as NextBestExperienceOfferRealm).ecId = value as String?
    }

    companion object {
        @JvmStatic
        val instance: NextBestExperienceOfferEcIdProperty = NextBestExperienceOfferEcIdProperty()
    }
}
