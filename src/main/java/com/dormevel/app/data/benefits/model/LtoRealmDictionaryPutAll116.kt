/*
 * Rebuilds a dictionary property of a managed Realm object from the RealmAny dictionary held in
 * value, and the file-level suppression lets it call internal Realm SDK members. invoke gets the
 * native map for the property, empties it and wraps it in an operator. It then copies every entry
 * in, passing the update policy and shared cache through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under the property key with the entries of the RealmAny dictionary
class LtoRealmDictionaryPutAll116(
    val reference: RealmObjectReference<out BaseRealmObject>,
    val propertyKey: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) :
    Function1<RealmAny, Unit> {
    override fun invoke(anyValue: RealmAny) {
        val mapPointer: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(propertyKey))
        // Clearing first makes the result an exact copy: existing {a:1, b:2} with source {b:3}
        // ends as {b:3}, not {a:1, b:3}.
        RealmInterop.realm_dictionary_clear(mapPointer)
        val map = realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            mapPointer,
            false,
            false
        )
        // The entries come from the constructor's value, not from anyValue. A null value, or one
        // that is not a RealmAny, makes the cast throw after the map has already been cleared.
        map.putAll(
            (value as RealmAny).asDictionary(),
            policy,
            cache
        )
    }
}
