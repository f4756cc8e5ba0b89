// Realm's internal API is used here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored at key on the referenced UserDeviceRealm with the dictionary
 * inside the captured value.
 */
internal class UserDeviceRealmMapSetter12(
    private val reference: RealmObjectReference<UserDeviceRealm>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Clearing before putAll drops keys absent from value: old {a: 1, b: 2} with new {b: 3}
        // becomes {b: 3}.
        RealmInterop.realm_set_dictionary(reference.objectPointer, key).let { dictionaryPointer ->
            RealmInterop.realm_dictionary_clear(dictionaryPointer)
            // value must be a RealmAny holding a dictionary; policy and the shared map govern how
            // contained objects are imported.
            realmAnyMapOperator(reference.mediator, reference.owner, dictionaryPointer, false, false).putAll((value as RealmAny).asDictionary(), policy, map)
        }
    }
}
