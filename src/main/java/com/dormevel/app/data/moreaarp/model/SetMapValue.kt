/*
 * Replaces a dictionary property of a managed Realm object with the dictionary inside a captured
 * RealmAny, in the same steps as the list setter: obtain the native dictionary for the property,
 * clear it, then putAll the new entries with the captured policy and map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SetMapValue(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmAny: RealmAny) {
        val nativePointer =
            RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing before putAll drops keys missing from the new dictionary instead of merging
        // with them.
        RealmInterop.realm_dictionary_clear(nativePointer)
        // The captured value is written, not the argument.
        realmAnyMapOperator(reference.mediator, reference.owner, nativePointer, false, false).putAll(
            (value as RealmAny).asDictionary(),
            policy,
            map
        )
    }
}
