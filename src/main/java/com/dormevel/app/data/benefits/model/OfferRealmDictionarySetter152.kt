/*
 * Replaces one dictionary property of a stored Realm object with the entries of a RealmAny value
 * given at construction. On each call, RealmInterop resets the property to a dictionary, the
 * dictionary is cleared, and a map operator refills it, applying the stored update policy and the
 * shared object map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class OfferRealmDictionarySetter152(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        reference
            .objectPointer
            .let {
                RealmInterop
                    .realm_set_dictionary(it, key)
            }.let {
                // Clearing before putAll means the result holds only the new entries. Old keys
                // missing from the value are dropped, and an empty source leaves an empty
                // dictionary.
                RealmInterop.realm_dictionary_clear(it)
                realmAnyMapOperator(
                    reference.mediator,
                    reference.owner,
                    it,
                    false,
                    false,
                ).putAll(
                    (value as RealmAny).asDictionary(),
                    policy,
                    map,
                )
            }
    }
}
