// Realm's internal accessors are used here the same way its compiler plugin uses them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Writes a dictionary-shaped value into the property with column key `key` on the object behind
 * reference, passing policy and cache through to each entry insert.
 */
internal class RenbeNoOfferRealmSetDictionaryValue92 (
    private val reference: RealmObjectReference<RenbeNoOfferRealm>,
    private val `key`: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: ObjectCache
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // Obtains a native dictionary handle for that property through the object's pointer.
        val dictionaryPointer: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first turns the write into a replacement: old entries {a, b} followed by new
        // entries {b, c} leave exactly {b, c}.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        // The entries come from the value field, which must be a RealmAny holding a dictionary or
        // the cast and asDictionary call throw.
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            dictionaryPointer,
            false,
            false
        )
            .putAll((value as RealmAny).asDictionary(), policy, cache)
    }
}
