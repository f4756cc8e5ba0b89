/*
 * Singleton mutable reference to BenefitLocationsResultRealm.address that reads and writes the
 * nullable String on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AddressProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "address", "getAddress()Ljava/lang/String;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).address
        /**
         * Passing null clears the field, and any non-String value fails the cast.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).address = value as String? }

}
