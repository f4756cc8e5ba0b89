/*
 * Singleton mutable property reference giving untyped get and set access to
 * ltoDaysleftStartControl on a RenbeNoOfferRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LtoDaysleftStartControlProperty : MutablePropertyReference1Impl(RenbeNoOfferRealm::class.java, "ltoDaysleftStartControl", "getLtoDaysleftStartControl()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as RenbeNoOfferRealm).ltoDaysleftStartControl
    }

    /**
     * Null is accepted and stored; a value that is not an Int throws ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RenbeNoOfferRealm).ltoDaysleftStartControl = value as Int?
    }
}
