/*
 * Singleton mutable reference to BenefitLocationsResultRealm.latitude that gets and sets the
 * nullable Float on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LatitudeProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "latitude", "getLatitude()Ljava/lang/Float;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).latitude
        /**
         * The value is cast, not converted, so a Double latitude throws ClassCastException instead
         * of being narrowed.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).latitude = value as Float? }

}
