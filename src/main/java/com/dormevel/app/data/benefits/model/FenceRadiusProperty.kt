/*
 * Singleton mutable reference to BenefitLocationsResultRealm.fenceRadius that reads and writes the
 * nullable Float on the cast receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FenceRadiusProperty : MutablePropertyReference1Impl(BenefitLocationsResultRealm::class.java, "fenceRadius", "getFenceRadius()Ljava/lang/Float;", 0) {

        override fun get(receiver: Any?): Any? = (receiver as BenefitLocationsResultRealm).fenceRadius
        /**
         * The value is cast, not converted, so passing an Int such as 100 throws
         * ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) { (receiver as BenefitLocationsResultRealm).fenceRadius = value as Float? }

}
