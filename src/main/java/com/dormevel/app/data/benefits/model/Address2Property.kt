/*
 * Singleton mutable reference to BenefitLocationsResultRealm.address2 that gets and sets the
 * String field directly on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object Address2Property : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "address2", "getAddress2()Ljava/lang/String;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).address2
        /**
         * A value that is neither a String nor null throws ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).address2 = value as String? }

}
