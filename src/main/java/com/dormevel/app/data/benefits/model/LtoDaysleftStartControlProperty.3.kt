/*
 * Mutable property reference for OfferRealm.ltoDaysleftStartControl, a nullable Int, which is why
 * the JVM signature names java/lang/Integer rather than primitive int.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LtoDaysleftStartControlProperty : MutablePropertyReference1Impl(
    OfferRealm::class.java,
    "ltoDaysleftStartControl",
    "getLtoDaysleftStartControl()Ljava/lang/Integer;",
    0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OfferRealm).ltoDaysleftStartControl
    }

    /**
     * Null is stored as is; a non-Int value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OfferRealm).ltoDaysleftStartControl = value as Int?
    }
}
