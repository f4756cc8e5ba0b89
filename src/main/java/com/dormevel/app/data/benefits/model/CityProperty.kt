/*
 * Singleton mutable reference to BenefitLocationsResultRealm.city that gets and sets the nullable
 * String on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CityProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "city", "getCity()Ljava/lang/String;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).city
        /**
         * Any value other than a String or null throws ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).city = value as String? }

}
