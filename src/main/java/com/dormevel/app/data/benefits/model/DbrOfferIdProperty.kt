/*
 * Singleton mutable reference to BenefitLocationsResultRealm.dbrOfferId that reads and writes the
 * nullable String on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DbrOfferIdProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "dbrOfferId", "getDbrOfferId()Ljava/lang/String;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).dbrOfferId
        /**
         * A receiver of another type, or a non-String value, throws ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).dbrOfferId = value as String? }

}
