/*
 * Overwrites one dictionary property of a managed OfferRealm with a captured map: invoke fetches
 * the property's native dictionary by key, empties it, wraps it in a map operator bound to the
 * same mediator and realm, and refills it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

public class OfferRealmSetDictionaryValue16(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val `value`: Any,
    private val policy: UpdatePolicy,
    private val cache: ObjectCache
) : Function1<RealmAny, Unit> {
    // Replaces the dictionary stored in the property with the entries of the captured value.
    public override fun invoke(realmValue: RealmAny) {
        val setterDictionary =
                RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key)).let {
                    // Clearing first makes putAll leave exactly the captured entries, with no keys
                    // kept from before.
                    RealmInterop.realm_dictionary_clear(it)
                    realmAnyMapOperator(reference.mediator, reference.owner, it, false,
                            false)
                }
        // If the captured value is not a RealmAny, this cast throws after the dictionary has
        // already been cleared.
        setterDictionary.putAll((`value` as RealmAny).asDictionary(), policy, cache)
    }
}
