/*
 * Passes a ready RealmValue transport unchanged to the setter for the property under key on a
 * managed Realm object, through library-internal Realm APIs that the file-level suppression makes
 * callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/**
 * Set the given [value] under [key] in the [reference] object.
 */
public class RenbeNoOfferRealmSetTransportValue117(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: Long
) : (RealmValue) -> Unit {
    /**
     * Nothing is converted here, so value must already match the property's type.
     */
    override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(key),
            value
        )
    }
}
