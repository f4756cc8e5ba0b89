package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to dbrOfferId; the descriptor must match the getter returning String.
 */
class DbrOfferIdProperty : MutablePropertyReference1Impl(
    RenbeNoLocationsResultRealm::class.java,
    "dbrOfferId",
    "getDbrOfferId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).dbrOfferId

    /**
     * Null is accepted; a value of any other type or a receiver that is not
     * RenbeNoLocationsResultRealm throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm).dbrOfferId =
            value as kotlin.String?
    }

    companion object {
        @JvmField
        val INSTANCE: DbrOfferIdProperty = DbrOfferIdProperty()
    }
}
