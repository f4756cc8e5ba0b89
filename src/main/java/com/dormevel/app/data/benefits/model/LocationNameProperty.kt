/*
 * Singleton mutable reference to BenefitLocationsResultRealm.locationName that gets and sets the
 * nullable String field directly on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LocationNameProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "locationName", "getLocationName()Ljava/lang/String;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).locationName
        /**
         * Any value that is neither a String nor null throws ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).locationName = value as String? }

}
