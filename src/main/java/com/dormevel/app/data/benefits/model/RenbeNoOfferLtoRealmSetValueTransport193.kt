/*
 * Writes a raw value to the property under key on the referenced object by unboxing the RealmValue
 * argument to realm_value_t and passing it to setValueTransportByKey_WQPMd18.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

class RenbeNoOfferLtoRealmSetValueTransport193(
    val reference: RealmObjectReference<*>,
    val key: Long,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument that is not a RealmValue makes this cast throw.
        invoke((p1 as RealmValue).unbox_impl())
    }

    public fun invoke(realmValue: realm_value_t) {
        RealmObjectHelper.setValueTransportByKey_WQPMd18(this.reference, this.key, realmValue)
    }
}
