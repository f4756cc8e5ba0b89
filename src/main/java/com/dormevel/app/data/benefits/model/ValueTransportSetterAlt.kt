/*
 * Writes a value that is already a native transport into one property of a managed
 * RenbeNoOfferSubTagRealm. invoke unboxes a RealmValue and hands it to setValueTransport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

/**
 * Writes an already converted value transport into the property with the given key.
 */
class ValueTransportSetterAlt(
    private val reference: RealmObjectReference<RenbeNoOfferSubTagRealm>,
    private val propertyKey: kotlin.Long,
) : kotlin.Function1<RealmValue, kotlin.Unit> {
    override fun invoke(value: RealmValue) {
        // Unboxing gives the underlying realm_value_t without any conversion.
        setValueTransport(value.unbox_impl())
    }

    /**
     * Public, so a raw transport can skip invoke. The caller keeps ownership of its memory through
     * the call.
     */
    fun setValueTransport(realmValue: realm_value_t) {
        RealmObjectHelper.`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(
            reference,
            propertyKey,
            realmValue,
        )
    }
}
