/*
 * Wraps a single-property write as a function object that passes a transport value to Realm's
 * internal helper. Unlike the list and dictionary setters, it does no clearing or re-import.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a raw transport value into the property under [propertyKey].
 */
public class TransportValueSetter(
    private val reference: RealmObjectReference<*>,
    private val propertyKey: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue): Unit {
        RealmObjectHelper.setValueTransportByKey(reference, propertyKey, realmValue)
    }
}
