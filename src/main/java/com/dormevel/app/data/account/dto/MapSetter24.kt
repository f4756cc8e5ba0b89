/*
 * Replaces a collection property of a managed object with a dictionary: it gets the dictionary at
 * the property key, empties it, then puts every entry of the RealmAny dictionary held in value,
 * passing the update policy and object map along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class MapSetter24(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy,private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
        override fun invoke(realmValue: RealmAny) {
            val updatePolicy = policy
            val cache = map
            val mapPointer = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
            // Without this clear, old keys missing from the new map would stay: old {a: 1, b: 2}
            // and new {a: 5} would give {a: 5, b: 2} instead of {a: 5}.
            RealmInterop.realm_dictionary_clear(mapPointer)
            val operator = realmAnyMapOperator(reference.mediator, reference.owner, mapPointer, false, false)
            operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
        }
    }
