/*
 * Replaces the dictionary held in a mixed property of an OfferRealm object with the dictionary
 * inside value, acting as a function over RealmAny. The suppression lets this code use internal
 * members of the Realm library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.RealmAny

internal class OfferRealmSetMap176(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<String, Any>
) :
    Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first makes putAll leave only the entries of value instead of merging them with
        // the old keys. A value that is not a RealmAny fails the cast with ClassCastException.
        RealmInterop.realm_dictionary_clear(pointer)
        realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
