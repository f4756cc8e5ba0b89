/*
 * Singleton mutable reference to BenefitLocationsResultRealm.longitude that reads and writes the
 * nullable Float on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LongitudeProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "longitude", "getLongitude()Ljava/lang/Float;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).longitude
        /**
         * The value is cast, not converted, so a Double longitude throws ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).longitude = value as Float? }

}
