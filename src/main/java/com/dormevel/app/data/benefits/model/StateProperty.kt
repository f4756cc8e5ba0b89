/*
 * Singleton mutable reference to BenefitLocationsResultRealm.state that gets and sets the nullable
 * String on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StateProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "state", "getState()Ljava/lang/String;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).state
        /**
         * Any value that is not a String or null throws ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).state = value as String? }

}
