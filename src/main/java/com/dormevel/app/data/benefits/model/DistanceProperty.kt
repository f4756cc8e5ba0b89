/*
 * Singleton mutable reference to BenefitLocationsResultRealm.distance that gets and sets the
 * nullable Float on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DistanceProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "distance", "getDistance()Ljava/lang/Float;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).distance
        /**
         * The value is cast, not converted, so a Double such as 1.5 throws ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).distance = value as Float? }

}
