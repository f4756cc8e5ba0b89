/*
 * Overwrites a dictionary-valued property of a RenbeNoLocationsResultRealm when invoked. It gets
 * the native dictionary handle for the stored key, clears it, wraps it in a dictionary operator
 * and copies every entry of the stored value in, passing the update policy and the map of objects
 * already imported.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/** Replaces the dictionary in the property with the given key by the dictionary held in [value]. */
class SetValueMap(
    private val reference: RealmObjectReference<out com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: io.realm.kotlin.UpdatePolicy,
    private val map: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> kotlin.Unit {
    override operator fun invoke(realmValue: RealmAny) {
        val mapPointer =
            io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary(reference.objectPointer,
                key)
        io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(mapPointer)
        val dictionary = realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            mapPointer,
            false,
            false
        )
        // Because the dictionary was cleared first, keys absent from the new value do not survive.
        dictionary.putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
