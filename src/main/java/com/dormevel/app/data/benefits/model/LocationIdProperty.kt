/*
 * Singleton mutable reference to BenefitLocationsResultRealm.locationId that reads and writes the
 * nullable String on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LocationIdProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "locationId", "getLocationId()Ljava/lang/String;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).locationId
        /**
         * Null is accepted, and any non-String value throws ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).locationId = value as String? }

}
