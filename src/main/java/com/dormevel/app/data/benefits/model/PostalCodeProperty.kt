/*
 * Singleton mutable reference to BenefitLocationsResultRealm.postalCode that reads and writes the
 * nullable String on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PostalCodeProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "postalCode", "getPostalCode()Ljava/lang/String;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).postalCode
        /**
         * Null clears the field, and a non-String value such as an Int fails the cast.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).postalCode = value as String? }

}
