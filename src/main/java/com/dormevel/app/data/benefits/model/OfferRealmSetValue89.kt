/*
 * Passes a ready RealmValue box directly into the field at the stored column key of the referenced
 * object, without converting it, copying it or checking its owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

class OfferRealmSetValue89(
    private val reference: RealmObjectReference<*>,
    private val key: Long
): (RealmValue) -> Unit {
    override fun invoke(box: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(this.reference, this.key, box)
    }
}
