/*
 * Gives get and set access to latitude of NextBestExperienceEventRealm through one shared property
 * reference object.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LatitudePropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "latitude", "getLatitude()Ljava/lang/Double;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).latitude
    }

    /**
     * Accepts null or a Double; a boxed Int such as 5 fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).latitude = value as Double?
    }
}
