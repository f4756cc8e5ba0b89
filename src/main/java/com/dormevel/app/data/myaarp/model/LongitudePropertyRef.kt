/*
 * Reads and writes longitude on a NextBestExperienceEventRealm receiver; a receiver of any other
 * class fails the cast.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LongitudePropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "longitude", "getLongitude()Ljava/lang/Double;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).longitude
    }

    /**
     * Only null or a Double passes; a boxed Int such as 5 throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).longitude = value as Double?
    }
}
